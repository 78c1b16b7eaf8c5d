/*
 * Part of the in-memory replacement for the Firebase Realtime Database (a server that can't be
 * had here); see FirebaseDatabase.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.Map;

/**
 * A path in the shared tree.
 */
public class DatabaseReference {

	private final FirebaseDatabase database;
	private final String path;

	DatabaseReference(FirebaseDatabase database, String path) {
		this.database = database;
		this.path = path;
	}

	public DatabaseReference child(String key) {
		return new DatabaseReference(database, path + "/" + key);
	}

	/**
	 * Merges the entries into this node, leaving its other children in place.
	 */
	public Task<Void> updateChildren(Map<String, Object> values) {
		database.update(path, values);
		return database.confirm();
	}

	/**
	 * Removes this node and everything under it.
	 */
	public Task<Void> removeValue() {
		database.update(path, null);
		return database.confirm();
	}

	/**
	 * Reports the node's existing children as added, then each later change.
	 */
	public ChildEventListener addChildEventListener(ChildEventListener listener) {
		database.listen(path, listener);
		return listener;
	}

	/**
	 * Stops reporting to a listener added by addChildEventListener.
	 */
	public void removeEventListener(ChildEventListener listener) {
		database.unlisten(listener);
	}

	/**
	 * Hands the node's value to the listener once.
	 */
	public void addListenerForSingleValueEvent(ValueEventListener listener) {
		database.readOnce(path, listener);
	}
}
