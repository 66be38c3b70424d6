/*
 * Sets up process-wide services when the app starts. onCreate initializes Firebase, maps the
 * default typefaces to the bundled font, reads the night-mode preference and registers the
 * OneSignal notification handler. It then fills the public static AdMob unit IDs, either straight
 * from ActivityConfig or from the Firebase Realtime Database node "admob". When the IDs come from
 * the database they stay null until the first asynchronous callback arrives, and the listener
 * overwrites them on every later change.
 */
package com.calrelix.fbdownloader;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.calrelix.fbdownloader.Utils.CustomFontUtils;

public class ActivityBase extends android.app.Application {

    /**
     * Assigned to the running Application in initiateCustomFontAndTheme, so getInstance returns
     * that object once onCreate has run.
     */
    private static ActivityBase singleton;

    private boolean isNightModeEnabled = false;

    //ADMOB
    public static String ADMOB_BANNER;
    public static String ADMOB_INTERSTITIAL;
    public static final String NIGHT_MODE = "NIGHT_MODE";

    public static ActivityBase getInstance(){
        if (singleton == null){
            singleton = new ActivityBase();
        }
        return singleton;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase must be initialized before loadAdMobAdUnits calls
        // FirebaseDatabase.getInstance() further down.
        FirebaseApp.initializeApp(this);
        initiateCustomFontAndTheme();
        initiateOneSignal();
        // With LOAD_FROM_FIREBASE false, the IDs are copied at once from ActivityConfig. Otherwise
        // they remain null until the database listener fires.
        if(ActivityConfig.LOAD_FROM_FIREBASE) {
            loadAdMobAdUnits();
        } else {
            ADMOB_BANNER = ActivityConfig.ADMOB_BANNER;
            ADMOB_INTERSTITIAL = ActivityConfig.ADMOB_INTERSTITIAL;
        }
    }

    private void initiateOneSignal() {
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new OneSignal.NotificationOpenedHandler() {
                    @Override
                    public void notificationOpened(OSNotificationOpenResult result) {
                        String launchURL = result.notification.payload.launchURL;
                        // A launch URL longer than five characters is opened in a browser. A null
                        // or short value, such as "abc", instead restarts the app from the splash
                        // screen.
                        if (launchURL != null && launchURL.length() > 5) {
                            openWebUrlInChrome(launchURL);
                        } else {
                            Intent intent = new Intent(ActivityBase.this, ActivitySplash.class);
                            // CLEAR_TASK together with NEW_TASK drops any existing activity stack.
                            // NEW_TASK is required because this start comes from the Application
                            // context rather than an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                })
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }

    protected void openWebUrlInChrome(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is needed because the Application context starts the activity outside any task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // If no activity in the com.android.chrome package handles the URL, clearing the
            // package lets any app that handles ACTION_VIEW open it.
            intent.setPackage(null);
            startActivity(intent);
        }
    }

    private void loadAdMobAdUnits() {
        FirebaseDatabase.getInstance().getReference("admob")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        Object banner = dataSnapshot.child("banner").getValue();
                        String interstitial = dataSnapshot.child("interstitial")
                                .getValue(String.class);
                        // The banner is read as Object and converted with toString, so non-string
                        // values such as numbers are accepted. Both values must be non-empty to be
                        // used. If either is missing, both fall back to ActivityConfig, so a
                        // database ID is never paired with a config ID.
                        if (banner != null && !banner.toString().equals("") &&
                                interstitial != null && !interstitial.equals("")) {
                            ADMOB_BANNER = banner.toString();
                            ADMOB_INTERSTITIAL = interstitial;
                        } else {
                            ADMOB_BANNER = ActivityConfig.ADMOB_BANNER;
                            ADMOB_INTERSTITIAL = ActivityConfig.ADMOB_INTERSTITIAL;
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // A cancelled read, for example one denied by database rules, also falls
                        // back to the ActivityConfig values.
                        ADMOB_BANNER = ActivityConfig.ADMOB_BANNER;
                        ADMOB_INTERSTITIAL = ActivityConfig.ADMOB_INTERSTITIAL;
                    }
                });
    }

    private void initiateCustomFontAndTheme() {
        // All four system typeface names are mapped to the same asset font.
        CustomFontUtils.setDefaultFont(this, "DEFAULT", "fonts/font_regular.ttf");
        CustomFontUtils.setDefaultFont(this, "MONOSPACE", "fonts/font_regular.ttf");
        CustomFontUtils.setDefaultFont(this, "SERIF", "fonts/font_regular.ttf");
        CustomFontUtils.setDefaultFont(this, "SANS_SERIF", "fonts/font_regular.ttf");
        singleton = this;
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        // Defaults to false when the NIGHT_MODE key has never been written.
        isNightModeEnabled = sharedPreferences.getBoolean(NIGHT_MODE, false);
    }
}
