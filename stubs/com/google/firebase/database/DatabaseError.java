/*
 * Part of the in-memory replacement for the Firebase Realtime Database (a server that can't be
 * had here); see FirebaseDatabase. The in-memory tree never cancels a listener, so no error is
 * ever handed out.
 */
package com.google.firebase.database;

/**
 * Why a listener was cancelled.
 */
public class DatabaseError {

	private final int code;
	private final String message;

	DatabaseError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
