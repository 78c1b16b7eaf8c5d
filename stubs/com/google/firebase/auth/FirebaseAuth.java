/*
 * Stand-in for Firebase Authentication (a sign-in service, not rebuilt here). Accounts live in
 * memory for the life of the process; nothing is sent anywhere. Create fails on an e-mail that
 * is taken, sign-in on an unknown e-mail or a wrong password, with the service's messages.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.UUID;

/**
 * In-memory accounts and the user signed in to this process.
 */
public class FirebaseAuth {

	private static final FirebaseAuth INSTANCE = new FirebaseAuth();

	private final HashMap<String, String> passwords = new HashMap<>();
	private final HashMap<String, FirebaseUser> users = new HashMap<>();
	private FirebaseUser currentUser;

	public static FirebaseAuth getInstance() {
		return INSTANCE;
	}

	/**
	 * The signed-in user, or null until a create or sign-in succeeds.
	 */
	public synchronized FirebaseUser getCurrentUser() {
		return currentUser;
	}

	/**
	 * Creates the account and signs it in, unless the e-mail is already taken.
	 */
	public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
		if (users.containsKey(email)) {
			return Tasks.forException(new Exception("The email address is already in use by another account."));
		}
		passwords.put(email, password);
		users.put(email, new FirebaseUser(email, UUID.randomUUID().toString().replace("-", "")));
		return signedIn(email);
	}

	/**
	 * Signs in when the e-mail is known and the password is its own.
	 */
	public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
		if (!users.containsKey(email) || !passwords.get(email).equals(password)) {
			return Tasks.forException(new Exception("An internal error has occurred. [ INVALID_LOGIN_CREDENTIALS ]"));
		}
		return signedIn(email);
	}

	private Task<AuthResult> signedIn(String email) {
		currentUser = users.get(email);
		return Tasks.forResult(new AuthResult() {});
	}
}
