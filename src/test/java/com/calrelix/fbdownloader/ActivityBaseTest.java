/*
 * Robolectric tests of what the app sets up at start: ActivityBase's ad ids, the default typeface,
 * where an opened OneSignal notification leads, and ids read from Firebase's "admob" node. They
 * rely on the stubs: openNotification calls the handler the app registered during start, and
 * setValue reaches registered listeners at once, in the same call.
 */
package com.calrelix.fbdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ActivityBaseTest {
    private static final String URL = "https://video.example/watch";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startTakesConfigIdsAndAssetFont() {
        assertIds(ActivityConfig.ADMOB_BANNER, ActivityConfig.ADMOB_INTERSTITIAL);
        // Under Robolectric, an asset typeface reports its asset path as the family name, so this
        // proves Typeface.DEFAULT was swapped for that asset.
        assertEquals("fonts/font_regular.ttf", shadowOf(Typeface.DEFAULT).getFontDescription().getFamilyName());
    }

    @Test
    public void notificationUrlOpensInChrome() {
        OneSignal.openNotification(URL);
        Intent opened = shadowOf(app).getNextStartedActivity();
        // filterEquals compares action, data and package but not flags, so the flags are checked
        // separately below, and exactly.
        assertTrue(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)).setPackage("com.android.chrome").filterEquals(opened));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags());
    }

    @Test
    public void notificationUrlGoesToAnyBrowserWithoutChrome() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)), browser);
        // Chrome is not installed here, so with activity checks on, the Chrome-bound intent fails
        // to start and the app must retry without a package. The retry then resolves to the
        // browser added above. In the previous test the checks are off, so the Chrome intent
        // counts as started.
        shadowOf(app).checkActivities(true);
        OneSignal.openNotification(URL);
        assertTrue(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)).filterEquals(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void notificationWithoutLongUrlOpensSplash() {
        // Both a missing URL and a bare scheme are expected to fall back to the splash screen.
        for (String url : new String[] {null, "http:"}) {
            OneSignal.openNotification(url);
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(ActivitySplash.class.getName(), opened.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags());
        }
    }

    @Test
    public void firebaseIdsFollowAdmobNodeAndFallBackWhenEmpty() {
        DatabaseReference admob = FirebaseDatabase.getInstance().getReference("admob");
        admob.setValue(ids("banner-1", "interstitial-1"));
        // The app's own onCreate already ran when Robolectric built it, so clearing the ids keeps
        // leftover values from passing the check.
        ActivityBase.ADMOB_BANNER = ActivityBase.ADMOB_INTERSTITIAL = null; // as in a new process
        ActivityConfig.LOAD_FROM_FIREBASE = true;
        // The finally block puts the flag back even if onCreate throws.
        try {
            app.onCreate();
        } finally {
            ActivityConfig.LOAD_FROM_FIREBASE = false;
        }
        assertIds("banner-1", "interstitial-1");
        // The listener stays registered, so later changes to the node replace the ids too.
        admob.setValue(ids("banner-2", "interstitial-2"));
        assertIds("banner-2", "interstitial-2");
        // One empty id sends both ids back to the config defaults, not just the banner.
        admob.setValue(ids("", "interstitial-3"));
        assertIds(ActivityConfig.ADMOB_BANNER, ActivityConfig.ADMOB_INTERSTITIAL);
    }

    private static void assertIds(String banner, String interstitial) {
        assertEquals(banner, ActivityBase.ADMOB_BANNER);
        assertEquals(interstitial, ActivityBase.ADMOB_INTERSTITIAL);
    }

    /**
     * Shapes the node as a Map with "banner" and "interstitial" children, which DataSnapshot.child
     * reads.
     */
    private static Map<String, Object> ids(String banner, String interstitial) {
        Map<String, Object> node = new HashMap<>();
        node.put("banner", banner);
        node.put("interstitial", interstitial);
        return node;
    }
}
