/*
 * Drives the app's gcm script calls and its token service under Robolectric and checks what each
 * reports. The token service writes the Firebase token to the log under its own tag, while
 * registToken and GetCountry each reach the Unity object Director as one UnitySendMessage call,
 * read back from the Unity log tag.
 */
package com.lanrotor.evolutionhero;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;

import honeydew.com.hdutil.HDUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GcmTest {
    @Test
    public void tokenRefreshLogsTheToken() {
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();

        assertEquals("FCM token: " + FirebaseInstanceId.getInstance().getToken(),
                ShadowLog.getLogsForTag("HoenydewGames").get(0).msg);
    }

    @Test
    public void registTokenSendsTheTokenToDirector() {
        // Creating HDUtil sets UnityPlayer.currentActivity before the script call runs.
        Robolectric.buildActivity(HDUtil.class).setup();

        new gcm().registToken();
        // Runs whatever is queued on the main looper, so a call posted there has reached the log
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(director("GcmTokenCallback", FirebaseInstanceId.getInstance().getToken()), unity());
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void getCountrySendsTheLocalesCountryToDirector() {
        Robolectric.buildActivity(HDUtil.class).setup();

        new gcm().GetCountry();
        shadowOf(Looper.getMainLooper()).idle();

        // The fr-rFR qualifier makes the locale's country FR, the value expected in the callback.
        assertEquals(director("LocaleCallback", "FR"), unity());
    }

    private static String director(String method, String message) {
        return "UnitySendMessage Director." + method + "(" + message + ")";
    }

    private static String unity() {
        // Only the first Unity log entry is compared, so the test also fails if some other call
        // was logged first.
        return ShadowLog.getLogsForTag("Unity").get(0).msg;
    }
}
