/*
 * Holds app settings as mutable public statics. They cover whether ActivityBase fetches AdMob unit
 * IDs from Firebase, the fallback IDs it uses otherwise or when that fetch fails, and switches and
 * handles for social account links.
 */
package com.calrelix.fbdownloader;

public class ActivityConfig {

    /**
     * When true, the two IDs below are used only if the database read is cancelled or returns an
     * empty value.
     */
    public static boolean LOAD_FROM_FIREBASE = false;//If set true, AdMob ads will be loaded from Firebase

    //AdMob
    public static String ADMOB_BANNER = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String ADMOB_INTERSTITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

    //Social Accounts
    public static boolean SHOW_WEBSITE = false;
    public static boolean SHOW_FACEBOOK = true;
    public static boolean SHOW_TWITTER = true;
    public static boolean SHOW_YOUTUBE = true;
    public static boolean SHOW_INSTAGRAM = true;
    public static boolean SHOW_GOOGLEPLUS = false;
    public static String SOCIAL_WEBSITE = "https://www.exampleuser.example";
    public static String SOCIAL_FACEBOOK = "Example-User-100000000000000";
    public static String SOCIAL_TWITTER = "exampleuser";
    public static String SOCIAL_YOUTUBE = "ExampleUser";
    public static String SOCIAL_INSTAGRAM = "iam.example";
    public static String SOCIAL_GOOGLEPLUS = "example";
}
