/*
 * Callback interface that signals a database entry was added or renamed, without passing any data.
 */
package com.calrelix.fbdownloader.listeners;

public interface OnDatabaseChangedListener {
    void onNewDatabaseEntryAdded();
    void onDatabaseEntryRenamed();
}
