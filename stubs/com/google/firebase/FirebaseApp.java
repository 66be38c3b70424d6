/*
 * Stand-in for Firebase's FirebaseApp (Firebase is a hosted service): it records that the app
 * was initialized, which FirebaseDatabase.getInstance checks.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    /**
     * The context is ignored, unlike Firebase, which reads the app's options from its resources.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseApp is not initialized");
        }
        return instance;
    }
}
