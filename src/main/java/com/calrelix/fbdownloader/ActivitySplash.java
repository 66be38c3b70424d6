/*
 * Shows a splash screen with a progress bar that animates for 3600 ms. A task delayed by 3000 ms
 * then opens ActivityIntro if the APP_DATA flag AppIntro is unset or true, and ActivityHome
 * otherwise.
 */
package com.calrelix.fbdownloader;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

public class ActivitySplash extends AppCompatActivity {

    ProgressBar splashProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashProgress = findViewById(R.id.splashProgress);
        playProgress();
        // The Handler uses the main thread's looper, so run executes on the UI thread after 3000
        // ms, which is before the 3600 ms animation has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getAppIntro()) {
                    Intent introIntent = new Intent(ActivitySplash.this,ActivityIntro.class);
                    startActivity(introIntent);
                    finish();
                }
                else  {
                    Intent startHome = new Intent(ActivitySplash.this,ActivityHome.class);
                    startActivity(startHome);
                    finish();
                }
            }
        },3000);
    }

    private boolean getAppIntro(){
        SharedPreferences preferences = getSharedPreferences("APP_DATA",MODE_PRIVATE);
        // Defaults to true, so a fresh install with no stored key shows the intro.
        return preferences.getBoolean("AppIntro", true);
    }

    private void playProgress(){
        // Animates from the bar's current progress up to 100.
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(splashProgress,"progress",100);
        progressAnimator.setDuration(3600);
        progressAnimator.start();
    }
}
