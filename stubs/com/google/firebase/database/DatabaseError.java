/*
 * Stand-in for Firebase's DatabaseError: the in-memory tree never cancels a listener.
 */
package com.google.firebase.database;

/**
 * Empty here, unlike Firebase's, which carries a code and message.
 */
public class DatabaseError {
}
