/*
 * Part of the in-memory replacement for the Firebase Realtime Database (a server that can't be
 * had here); see FirebaseDatabase.
 */
package com.google.firebase.database;

/**
 * Receives the children of a node as they are added, changed and removed.
 */
public interface ChildEventListener {

	void onChildAdded(DataSnapshot snapshot, String previousChildName);

	void onChildChanged(DataSnapshot snapshot, String previousChildName);

	void onChildMoved(DataSnapshot snapshot, String previousChildName);

	void onChildRemoved(DataSnapshot snapshot);

	void onCancelled(DatabaseError error);
}
