/*
 * Runs a two-slide first-run tutorial. Pressing Done writes AppIntro=false to the APP_DATA
 * preferences and opens ActivityHome. ActivitySplash reads that flag to skip the intro on later
 * launches.
 */
package com.calrelix.fbdownloader;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;

public class ActivityIntro extends AppIntro {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addSlide(AppIntroFragment.newInstance("First Step","Tap on video you like download.",R.drawable.intro_guide_one,getResources().getColor(R.color.colorPrimary)));
        addSlide(AppIntroFragment.newInstance("Second Step","Select Download or Stream. That's it!",R.drawable.intro_guide_two,getResources().getColor(R.color.colorPrimary)));
        // With the skip button hidden, Done is the only button that records the flag, so
        // onSkipPressed can stay empty.
        showSkipButton(false);
        showPagerIndicator(true);
        showStatusBar(true);

    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {

    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        SharedPreferences preferences = getSharedPreferences("APP_DATA",MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so
        // the splash check sees false even while the write is pending.
        editor.putBoolean("AppIntro",false).apply();
        startActivity(new Intent(this,ActivityHome.class));
        // finish removes the intro from the back stack, so pressing Back on the home screen does
        // not return to it.
        finish();
    }

    @Override
    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {

    }
}
