/*
 * Checks what a push does through MyFirebaseMessagingService. It posts notification 1 with the
 * message's title and text, and picks sound and vibration from the "sound" and "vibrate" flags and
 * the local hour. It tells Director only when a Unity activity exists. Each push reads back
 * notification 1, so a later push replaces the one checked before. The local clock is moved by
 * swapping the default time zone, which is restored after each test.
 */
package com.lanrotor.evolutionhero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.unity3d.player.UnityPlayer;

import honeydew.com.hdutil.HDUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * Captured when JUnit creates the instance, before setUp changes the zone, so tearDown can put
     * back the real one.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Application app;
    private NotificationManager nm;
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The field is static and can carry over from another test, so it is cleared here. A test
        // that needs Director calls builds HDUtil itself.
        UnityPlayer.currentActivity = null;
        // Noon lies inside the hours when sound and vibration are allowed, so tests that set no
        // time don't depend on when they run.
        atLocalTime(12, 0);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void pushPostsNotificationThatOpensTheGameAndTellsDirector() {
        Robolectric.buildActivity(HDUtil.class).setup();

        Notification n = push(Map.of("title", "Hero", "alert", "Come back", "sound", "1", "vibrate", "1"));

        assertEquals("Hero", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come back", n.extras.getString(Notification.EXTRA_TEXT));
        // Sound and vibrate both "1" at noon select this channel.
        assertEquals("channel-01-vibrate", n.getChannelId());
        assertEquals(R.drawable.pushicon, n.getSmallIcon().getResId());
        assertNotNull(n.getSmallIcon().loadDrawable(app));
        assertEquals(HDUtil.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(1, ShadowLog.getLogsForTag("Unity").size());
        assertTrue(ShadowLog.getLogsForTag("Unity").get(0).msg.contains("Director.GCMReceived"));
    }

    @Test
    public void soundAndVibrateFollowTheirFlags() {
        assertSoundAndVibrate(push(Map.of("sound", "1", "vibrate", "1")), true, true);
        assertSoundAndVibrate(push(Map.of("sound", "1", "vibrate", "0")), true, false);
        assertSoundAndVibrate(push(Map.of("sound", "0", "vibrate", "1")), false, true);
        assertSoundAndVibrate(push(Map.of("sound", "0", "vibrate", "0")), false, false);
    }

    @Test
    public void flagMissingFromLaterMessageKeepsItsLastValue() {
        // Flags persist on the service between messages. A message lacking a flag keeps the value
        // last seen, as the second and third pushes show.
        push(Map.of("sound", "1", "vibrate", "1"));
        assertSoundAndVibrate(push(Map.of("title", "Hero")), true, true);
        assertSoundAndVibrate(push(Map.of("sound", "0")), false, true);
    }

    @Test
    public void soundAndVibrateOnlyFromNineThroughTwentyTwo() {
        // The window runs from 9:00 through 22:59. At 23:00 and at 8:59 both are off even when the
        // message asks for them.
        Map<String, String> both = Map.of("sound", "1", "vibrate", "1");
        atLocalTime(9, 0);
        assertSoundAndVibrate(push(both), true, true);
        atLocalTime(22, 59);
        assertSoundAndVibrate(push(both), true, true);
        atLocalTime(23, 0);
        assertSoundAndVibrate(push(both), false, false);
        atLocalTime(8, 59);
        assertSoundAndVibrate(push(both), false, false);
    }

    @Test
    public void noGCMReceivedWithoutUnityActivity() {
        // Without a Unity activity the notification is still posted; only the Director call is
        // left out.
        assertNotNull(push(Map.of("title", "Hero")));
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
    }

    private Notification push(Map<String, String> data) {
        // The checks read id 1, so every push is expected to post under that id.
        service.onMessageReceived(new RemoteMessage(data));
        return shadowOf(nm).getNotification(1);
    }

    /** Makes the default time zone's clock read hour:minute:30 now. */
    private static void atLocalTime(int hour, int minute) {
        // Example: at 10:00:00 UTC this is 36,000,000. For 12:00 the target is 43,230,000, giving
        // an offset of 7,230,000 ms, so local time reads 12:00:30. The offset may be negative and
        // stays within one day, so it fits an int. The 30 seconds keep the clock inside the wanted
        // minute while the test runs.
        long sinceMidnightUtc = System.currentTimeMillis() % 86_400_000L;
        int offset = (int) ((hour * 3600 + minute * 60 + 30) * 1000L - sinceMidnightUtc);
        TimeZone.setDefault(new SimpleTimeZone(offset, "test"));
    }

    /** Checks the notification, and its channel, which is what Android 8.0 and later play. */
    private void assertSoundAndVibrate(Notification n, boolean sound, boolean vibrate) {
        if (sound) assertNotNull(n.sound); else assertNull(n.sound);
        if (vibrate) assertNotNull(n.vibrate); else assertNull(n.vibrate);
        // On Android 8.0 and later the channel's settings are what play, so the channel looked up
        // by the notification's id must agree with the flags as well.
        NotificationChannel channel = nm.getNotificationChannel(n.getChannelId());
        if (sound) assertNotNull(channel.getSound()); else assertNull(channel.getSound());
        assertEquals(vibrate, channel.shouldVibrate());
    }
}
