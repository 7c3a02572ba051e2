package honeydew.com.hdutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HDUtilTest {
    @Test
    public void launcherStartsHDUtilAsTheUnityActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.lanrotor.evolutionhero");
        assertEquals(HDUtil.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(HDUtil.class, launch).setup().get();
        assertSame(activity, UnityPlayer.currentActivity);
    }
}
