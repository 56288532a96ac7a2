/*
 * Receives the messaging library's callback when the device's registration token changes, passes
 * it to the base class and writes a debug log line. This class neither stores nor sends the token.
 */
package com.velleren.barayhna.messaging_firebase;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

public class FirebaseIDService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseIDService";
    private static Context context;


    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        Log.d("lllllllllllllll", "Refreshed token: " + FirebaseMessaging.getInstance().getToken().toString());

    }
}
