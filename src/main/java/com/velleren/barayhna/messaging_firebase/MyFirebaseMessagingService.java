/*
 * Turns each incoming push data message into a system notification. The handler reads the "type"
 * and "message" fields from the data map and builds a PendingIntent that opens MainActivity. It
 * then builds a notification titled with the app name that shows the message text. On Android 8.0
 * and later it also creates or reuses notification channel "3", and finally posts the notification
 * under a random id. The "order", "message" and fallback branches all set the same builder options
 * and the same channel settings, so the type only chooses which copy of that code runs.
 */
package com.velleren.barayhna.messaging_firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.velleren.barayhna.R;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);
        if (remoteMessage != null) {
            // A data map can be empty. In that case optString returns "" for both fields, the
            // fallback branch runs and the notification has empty text.
            if (remoteMessage.getData() != null) {

                Map<String, String> data = remoteMessage.getData();
                // Wrapping the map lets optString return "" instead of throwing when a key is
                // missing. For example, {"type":"order","message":"Shipped"} yields type "order"
                // and the text "Shipped".
                JSONObject object = new JSONObject(data);
                Log.i("responseeee", object.toString());
                String type = object.optString("type");
                String message = object.optString("message");
                // The intent carries no extras, so tapping the notification opens MainActivity
                // without any of the message data.
                Intent intent = new Intent(MyFirebaseMessagingService.this, MainActivity.class);
                PendingIntent pendingIntent;
                // From Android 12 on, every PendingIntent must declare whether it is mutable, and
                // an app targeting that level gets an exception if it does not. FLAG_IMMUTABLE
                // meets that rule here. Request code 1 with the same intent makes every
                // notification share one PendingIntent, and FLAG_UPDATE_CURRENT refreshes it in
                // place instead of creating another.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this,
                            1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    // Before Android 12, the same shared PendingIntent can be sent from every
                    // notification.
                    pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this,
                            1, intent, PendingIntent.FLAG_UPDATE_CURRENT);



                }
                // Each of the three branches below assigns the builder before using it.
                NotificationCompat.Builder builder = null;


                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                Log.i("message", "" + message);


                // The comparison is exact and case-sensitive, so "Order" or " order" falls through
                // to the fallback branch.
                if (type != null && type.equals("order")) {
                    // This builder constructor takes no channel id. On Android 8.0 and later a
                    // notification without a channel is not shown, which is why setChannelId("3")
                    // follows.
                    builder = new NotificationCompat.Builder(MyFirebaseMessagingService.this)
                            .setContentTitle(getResources().getString(R.string.app_name))
                            .setContentText(message)
                            .setSmallIcon(R.drawable.logo)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setColor(getResources().getColor(R.color.white))
                            .setContentIntent(pendingIntent)
                            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)

                            .setAutoCancel(true);
                    // Notification channels exist only from API 26. Older versions use the
                    // builder's own sound and defaults instead.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                        // Creating a channel whose id already exists keeps its original sound,
                        // lights and vibration. Changes to those settings therefore reach only
                        // devices where channel "3" has not yet been created.
                        NotificationChannel notificationChannel = new NotificationChannel("3", "CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
                        notificationChannel.enableLights(true);
                        notificationChannel.setLightColor(Color.RED);
                        notificationChannel.enableVibration(true);
                        // The pattern alternates off and on times in milliseconds, starting with a
                        // delay. It waits 100, vibrates 200, waits 300 and so on, for 2800 ms in
                        // total.
                        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                        // The id must match the channel created below. The channel is registered
                        // before notify() runs, so the first notification already finds it.
                        builder.setChannelId("3");
                        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build();
                        // From Android 8.0 the channel's sound decides what plays, and the
                        // builder's setSound and defaults are not used there.
                        notificationChannel.setSound(alarmSound, audioAttributes);

                        notificationManager.createNotificationChannel(notificationChannel);

                    }
                    Notification notification = builder.build();
                    // Adds the default-sound flag to the built notification itself, which matters
                    // on versions before channels.
                    notification.defaults |= Notification.DEFAULT_SOUND;

                    // A random id gives each notification its own slot, so a new one does not
                    // replace an earlier one. Only a repeated random value would overwrite.
                    notificationManager.notify(new Random().nextInt(), notification);


                } else if (type != null && type.equals("message")) {
                    // Builds the same notification as the "order" branch, with the builder calls
                    // in a different order.
                    builder = new NotificationCompat.Builder(MyFirebaseMessagingService.this)
                            .setContentTitle(getResources().getString(R.string.app_name))
                            .setContentText(message)
                            .setSmallIcon(R.drawable.logo)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                            .setColor(getResources().getColor(R.color.white))
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true);

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                        // Reuses channel id "3", so on a device where any branch has already run,
                        // this call changes nothing about sound or vibration.
                        NotificationChannel notificationChannel = new NotificationChannel("3", "CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
                        notificationChannel.enableLights(true);
                        notificationChannel.setLightColor(Color.RED);
                        notificationChannel.enableVibration(true);
                        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                        builder.setChannelId("3");
                        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build();
                        notificationChannel.setSound(alarmSound, audioAttributes);

                        notificationManager.createNotificationChannel(notificationChannel);

                    }
                    Notification notification = builder.build();
                    notification.defaults |= Notification.DEFAULT_SOUND;


                    // Random ids apply here as well, so message notifications stack up instead of
                    // replacing each other.
                    notificationManager.notify(new Random().nextInt(), notification);

                } else {
                    // Every type other than "order" and "message", including an empty or missing
                    // type, reaches this branch.
                    builder = new NotificationCompat.Builder(MyFirebaseMessagingService.this)
                            .setContentTitle(getResources().getString(R.string.app_name))
                            .setContentText(message)
                            .setSmallIcon(R.drawable.logo)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                            .setColor(getResources().getColor(R.color.white))
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true);

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                        // Same channel id and settings as the other branches. Whichever branch
                        // creates the channel first fixes its sound and vibration.
                        NotificationChannel notificationChannel = new NotificationChannel("3", "CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
                        notificationChannel.enableLights(true);
                        notificationChannel.setLightColor(Color.RED);
                        notificationChannel.enableVibration(true);
                        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                        builder.setChannelId("3");
                        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build();
                        notificationChannel.setSound(alarmSound, audioAttributes);

                        notificationManager.createNotificationChannel(notificationChannel);

                    }


                    Notification notification = builder.build();
                    notification.defaults |= Notification.DEFAULT_SOUND;

                    // Posts the notification after the channel setup above, under a fresh random
                    // id.
                    notificationManager.notify(new Random().nextInt(), notification);
                }


            }

        }


    }
}
