package com.lanrotor.evolutionhero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import honeydew.com.hdutil.HDUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

/**
 * The start: does the hosts' part (Android, Firebase, the game's scripts) and prints what the app
 * gives back. Run with `mvn -q test -Dtest=Example`, `-Dapk=PATH` for a signed APK of your own.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void start() throws Exception {
        // Log lines, including each Director call the Unity player writes to the log, are copied
        // to standard output so the run shows them.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();

        // installing a signed APK gives the package its signing signature
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3082010a0282010100c0ffee")};

        // Android: the launcher starts the app's main activity
        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        // The class is read from the launch intent, so whichever activity the manifest marks as
        // launcher is started; setup() takes it through create, start and resume.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("Started: " + activity.getClass().getName());

        // Firebase: one push message, then a token refresh
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(Map.of(
                "title", "Your heroes", "alert", "Your heroes are rested", "sound", "1", "vibrate", "1")));
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();

        // the game's scripts
        new gcm().registToken();
        new gcm().GetCountry();
        // Runs whatever the two calls above queued on the main thread, so their Director messages
        // are logged before the results below are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Without -Dapk, the installed app's own code path is checked.
        String apk = System.getProperty("apk", app.getPackageCodePath());
        // print, not println: GetCode's result already ends with a newline.
        System.out.print("GetCode: " + HDUtil.GetCode(activity));
        System.out.println("execute(" + apk + "): \"" + HDUtil.execute(apk) + "\"");

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Every push posts under id 1, so this is the latest one.
        Notification n = shadowOf(nm).getNotification(1);
        System.out.println("Notification 1: title \"" + n.extras.getString(Notification.EXTRA_TITLE)
                + "\", text \"" + n.extras.getString(Notification.EXTRA_TEXT) + "\", icon 0x"
                + Integer.toHexString(n.getSmallIcon().getResId()) + ", channel " + n.getChannelId());
    }
}
