/*
 * Turns each incoming Firebase data message into a system notification, then tells the running
 * Unity game that one arrived. onMessageReceived reads the sound and vibrate flags into fields and
 * passes title and text to showNotification. That method picks a channel on Android 8.0+ or
 * builder settings on older versions. Sound and vibration are allowed only during daytime hours.
 */
package com.lanrotor.evolutionhero;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    String title, message;
    /**
     * These flags persist across messages on the same service instance, so a message without the
     * key reuses the previous value. Both start false.
     */
    boolean sound = false;
    boolean vibrate = false;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {


        // Any nonzero integer enables the flag, so "2" counts as true. Non-numeric text makes
        // parseInt throw NumberFormatException.
        if (remoteMessage.getData().containsKey("sound"))
            sound = Integer.parseInt(remoteMessage.getData().get("sound")) != 0;

        if (remoteMessage.getData().containsKey("vibrate"))
            vibrate = Integer.parseInt(remoteMessage.getData().get("vibrate")) != 0;


        // The notification body comes from the "alert" data key, not "message"; a missing key
        // passes null.
        this.showNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("alert"));
    }

    private void showNotification(String title, String message) {
        Intent notificationIntent = this.getPackageManager().getLaunchIntentForPackage("com.lanrotor.evolutionhero");

        // These flags bring an existing game activity to the front instead of stacking a new copy
        // when the notification is tapped.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent fire only once.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
        NotificationManager nm = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Calendar cal = Calendar.getInstance();

        // HOUR_OF_DAY uses the device's local time zone, so daytime spans 09:00 through 22:59. For
        // example, 22:45 gives 22, which counts; 23:05 gives 23, which does not.
        boolean daytime = (cal.get(Calendar.HOUR_OF_DAY)>=9) && (cal.get(Calendar.HOUR_OF_DAY)<=22);

        Notification.Builder b;
        // Android 8.0 and later drop notifications without a channel, and play the channel's sound
        // and vibration, not the builder's. Creating an existing channel again changes neither, so
        // each combination has its own channel; "channel-01" plays the sound without vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            boolean channelSound = daytime && sound;
            boolean channelVibrate = daytime && vibrate;
            // Example: daytime with sound=0 and vibrate=1 gives "-silent-vibrate", so the channel
            // ID is "channel-01-silent-vibrate". At night both parts are false, giving
            // "channel-01-silent".
            String kind = (channelSound ? "" : "-silent") + (channelVibrate ? "-vibrate" : "");
            String NOTIFICATION_CHANNEL_ID = "channel-01" + kind;
            String channelName = "EvolutionHero" + kind;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, importance);
            if (!channelSound) notificationChannel.setSound(null, null);
            if (channelVibrate) {
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[] {0, 1000});
            }
            nm.createNotificationChannel(notificationChannel);
            b = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID);
        } else {
            b = new Notification.Builder(this);
        }
        b.setSmallIcon(R.drawable.pushicon);
        b.setContentText(message);
        b.setContentTitle(title);
        b.setAutoCancel(true);
        b.setContentIntent(contentIntent);


        // These builder settings only matter below Android 8.0, where the channel does not control
        // sound and vibration. The vibration pattern means no delay, then one second of vibration.
        if (daytime) {
            if (sound && vibrate) {
                b.setSound(alarmSound);
                long[] pattern = {0, 1000};
                b.setVibrate(pattern);
            } else if (sound) {
                b.setSound(alarmSound);
            } else if (vibrate) {
                long[] pattern = {0, 1000};
                b.setVibrate(pattern);
            }
        }
        // The fixed ID 1 makes each new notification replace the one already shown.
        nm.notify(1, b.build());

        try {
            // currentActivity is null when no Unity activity is running, so the game is only told
            // while it exists. UnitySendMessage is posted to that activity's UI thread.
            if (UnityPlayer.currentActivity != null)
            {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UnityPlayer.UnitySendMessage("Director", "GCMReceived", "");
                    }
                });
            }
        }
        catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }
}
