/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications that open
 * MainActivity. onMessageReceived picks the text and the type, order_id and entity_id values from
 * the message and passes them to sendNotification. sendNotification builds the launch intent, a
 * PendingIntent with a random request code and, on API 26 and above, the notification channel,
 * then posts the notification. onNewToken only logs the new registration token.
 */
package com.velleren.barayhna.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "FCM Service";
    /**
     * When a notification payload is present it supplies the text, and its data values are passed
     * along, or empty strings when there is no data. A data-only message takes its text from the
     * "message" key. A message with neither payload posts nothing.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        // If the application is in the foreground handle both data and notification messages here.
        // Also if you intend on generating your own notifications as a result of a received FCM
        // message, here is where that should be initiated. See sendNotification method below.
        if (message.getNotification() != null) {
            Log.d(TAG, "From: " + message.getFrom());
            Log.d(TAG, "Notification Body: " + message.getNotification().getBody());
            if (message.getData().size() > 0) {
                Log.d(TAG, " Message Body: " + message.getData());
               sendNotification(message.getNotification().getBody(),message.getData().get("type"),getApplicationContext(),message.getData().get("order_id"),message.getData().get("entity_id"));
            } else {
                sendNotification(message.getNotification().getBody(),"",getApplicationContext(),"","");
            }
        }else{
            if (message.getData().size() > 0) {
                Log.d(TAG, " Message Body: " + message.getData());
                sendNotification(message.getData().get("message"),message.getData().get("type"),getApplicationContext(),message.getData().get("order_id"),message.getData().get("entity_id"));
            }
        }

    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        Log.e("newToken", s);
    }




    public void sendNotification(String notificationMessage, String type, Context context,String orderId,String attachmentId) {

        // The three extras tell MainActivity what the tap refers to. FLAG_ACTIVITY_CLEAR_TOP
        // removes activities above an existing MainActivity in the task.
        Intent intent = new Intent(context,MainActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("order_id",orderId);
        intent.putExtra("entity_id",attachmentId);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The random number is the PendingIntent request code, so notifications carrying different
        // extras get distinct PendingIntents instead of sharing one.
        int notificationID = generateRandom();
        PendingIntent pendingIntent;
        // From API 31 a PendingIntent needs a mutability flag. Both branches set FLAG_IMMUTABLE,
        // and older versions also make the intent single use with FLAG_ONE_SHOT.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, notificationID, intent,PendingIntent.FLAG_IMMUTABLE| PendingIntent.FLAG_UPDATE_CURRENT);
        }else {
            pendingIntent = PendingIntent.getActivity(context, notificationID, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_ONE_SHOT);
        }

        String channelId = "channel-01";
        String channelName = "Channel Name";
        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.BigTextStyle bigtextstyle = new NotificationCompat.BigTextStyle();

        // Channels exist only from API 26. Creating one that already exists with this id does
        // nothing, so this runs on every message without changing the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(notificationMessage)
                .setStyle(bigtextstyle)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSound(soundUri)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo))
                .setContentIntent(pendingIntent);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(intent);
        mBuilder.setContentIntent(pendingIntent);

        // With the fixed id 1, each new notification replaces the one from this service still on
        // screen instead of adding another.
        mNotificationManager.notify(1, mBuilder.build());
    }

    /**
     * nextInt(8999) yields 0 to 8998, so the result lies between 1000 and 9998 inclusive.
     */
    public int generateRandom() {
        Random random = new Random();
        return random.nextInt(8999) + 1000;
    }
}
