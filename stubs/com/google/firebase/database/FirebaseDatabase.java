/*
 * Stand-in for Firebase's Realtime Database, a hosted server: one tree in memory for the process.
 */
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();
    private final Map<String, DatabaseReference> references = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        FirebaseApp.getInstance();
        return instance;
    }

    public synchronized DatabaseReference getReference(String path) {
        // Each path string is a separate node here, whereas Firebase nests "a/b" under "a".
        if (!references.containsKey(path)) {
            references.put(path, new DatabaseReference());
        }
        return references.get(path);
    }
}
