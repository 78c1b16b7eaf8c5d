/*
 * Stand-in for Firebase Authentication (a sign-in service, not rebuilt here): the result type
 * of a create or sign-in task. The game reads nothing from it.
 */
package com.google.firebase.auth;

/**
 * The result of a successful create or sign-in.
 */
public interface AuthResult {
}
