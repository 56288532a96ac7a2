// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth, a sign-in service no registry here serves).
package com.google.firebase.auth;

public abstract class AuthCredential {
}
