// Stand-in for com.google.firebase.auth.PhoneAuthCredential (Firebase Auth, a sign-in service no registry here serves):
// an opaque value handed from getCredential to signInWithCredential.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    PhoneAuthCredential() {
    }
}
