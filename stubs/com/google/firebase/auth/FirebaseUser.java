/*
 * Stand-in for Firebase Authentication (a sign-in service, not rebuilt here): a signed-in account.
 */
package com.google.firebase.auth;

/**
 * An account kept by {@link FirebaseAuth}: its e-mail and its unique id.
 */
public class FirebaseUser {

	private final String email;
	private final String uid;

	FirebaseUser(String email, String uid) {
		this.email = email;
		this.uid = uid;
	}

	public String getEmail() {
		return email;
	}

	public String getUid() {
		return uid;
	}
}
