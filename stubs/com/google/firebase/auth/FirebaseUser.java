// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth, a sign-in service no registry here serves):
// nobody is ever signed in, so there is none.
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
