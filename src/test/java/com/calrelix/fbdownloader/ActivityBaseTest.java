package com.calrelix.fbdownloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityBaseTest {

    @Test
    public void startTakesConfigIdsAndAssetFont() {
        assertIds(ActivityConfig.ADMOB_BANNER, ActivityConfig.ADMOB_INTERSTITIAL);
        assertEquals("fonts/font_regular.ttf", shadowOf(Typeface.DEFAULT).getFontDescription().getFamilyName());
    }

    private static void assertIds(String banner, String interstitial) {
        assertEquals(banner, ActivityBase.ADMOB_BANNER);
        assertEquals(interstitial, ActivityBase.ADMOB_INTERSTITIAL);
    }
}
