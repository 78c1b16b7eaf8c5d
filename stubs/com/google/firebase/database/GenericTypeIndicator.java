/*
 * Part of the in-memory replacement for the Firebase Realtime Database (a server that can't be
 * had here); see FirebaseDatabase.
 */
package com.google.firebase.database;

/**
 * Names the type a snapshot is read as; subclassed anonymously by the callers.
 */
public abstract class GenericTypeIndicator<T> {
}
