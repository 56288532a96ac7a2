// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth, a sign-in service no registry here serves):
// the result type of a sign-in, which never succeeds here.
package com.google.firebase.auth;

public interface AuthResult {
}
