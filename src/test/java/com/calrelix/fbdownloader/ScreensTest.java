/*
 * Robolectric tests of the first screens. The splash waits, then picks intro or home by the
 * "AppIntro" flag in the "APP_DATA" preferences, and the intro's Done button writes that flag.
 */
package com.calrelix.fbdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.github.paolorotolo.appintro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * getNextStartedActivity removes the intent from the queue, so each call sees the next start.
     */
    private static String nextScreen(Activity activity) {
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensIntroOnFirstLaunchThenHome() {
        for (Class<?> next : new Class<?>[] {ActivityIntro.class, ActivityHome.class}) {
            Activity splash = Robolectric.setupActivity(ActivitySplash.class);
            // The main looper is paused, so three seconds must be run through for the splash's
            // delayed step to fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            assertEquals(next.getName(), nextScreen(splash));
            // commit writes at once, so the second pass finds the flag false and expects home.
            splash.getSharedPreferences("APP_DATA", Context.MODE_PRIVATE).edit().putBoolean("AppIntro", false).commit();
        }
    }

    @Test
    public void introDoneStoresFlagAndOpensHome() {
        ActivityIntro intro = Robolectric.setupActivity(ActivityIntro.class);
        // The skip button must be hidden. Moving to the second slide then exposes Done.
        assertNotEquals(View.VISIBLE, intro.findViewById(R.id.skip).getVisibility());
        intro.getPager().setCurrentItem(1);
        intro.findViewById(R.id.done).performClick();
        // The default passed is true, so reading false proves the intro wrote the flag.
        assertFalse(intro.getSharedPreferences("APP_DATA", Context.MODE_PRIVATE).getBoolean("AppIntro", true));
        assertEquals(ActivityHome.class.getName(), nextScreen(intro));
    }
}
