/*
 * Stand-in for Firebase's DatabaseReference: a node of FirebaseDatabase's tree in memory.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private Object value;
    private final List<ValueEventListener> listeners = new ArrayList<>();

    /** The listener gets the node's value at once and again on every setValue. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        // Called synchronously inside this call, whereas Firebase delivers on the main thread
        // later.
        listener.onDataChange(new DataSnapshot(value));
        return listener;
    }

    /** Stores the node's value, a Map for a node with children, and notifies the listeners. */
    public void setValue(Object value) {
        this.value = value;
        for (ValueEventListener listener : new ArrayList<>(listeners)) {
            listener.onDataChange(new DataSnapshot(value));
        }
    }
}
