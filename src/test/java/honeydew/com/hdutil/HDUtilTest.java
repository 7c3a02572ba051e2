/*
 * Checks HDUtil's three roles. It is the launcher activity and becomes
 * UnityPlayer.currentActivity. GetCode turns the package's first signing signature into Base64 of
 * its SHA-1. execute reads an APK or jar file and returns the hex SHA-1 of the certificate that
 * signs its AndroidManifest.xml, or an empty string when it can't.
 */
package honeydew.com.hdutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.Signature;

import com.unity3d.player.UnityPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

@RunWith(RobolectricTestRunner.class)
public class HDUtilTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void launcherStartsHDUtilAsTheUnityActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.lanrotor.evolutionhero");
        assertEquals(HDUtil.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(HDUtil.class, launch).setup().get();
        assertSame(activity, UnityPlayer.currentActivity);
    }

    @Test
    public void getCodeIsBase64OfSha1OfTheFirstSignature() {
        Application app = RuntimeEnvironment.getApplication();
        // Two signatures are installed and the expected value comes from the first alone, so a
        // further signature must not change the result.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3082010a0282010100c0ffee"), new Signature("00")};

        // printf 3082010a0282010100c0ffee | xxd -r -p | openssl sha1 -binary | base64
        assertEquals("0yTXwP67ASIa/jH0VY4+mGmofSk=\n", HDUtil.GetCode(app));
        // A package name that isn't installed gives the literal "empty" rather than an exception.
        assertEquals("empty", HDUtil.GetCode(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.lanrotor.notinstalled";
            }
        }));
    }

    @Test
    public void executeGivesSha1OfTheManifestsCertificate() throws IOException {
        // signed.jar: AndroidManifest.xml signed with jarsigner; keytool's SHA1 fingerprint of its certificate
        assertEquals("2e4710563bae500894dad5f514e16457dac5f42e", HDUtil.execute("src/test/resources/signed.jar"));
        // A missing file, a jar without AndroidManifest.xml and a jar whose manifest is unsigned
        // all give an empty string.
        assertEquals("", HDUtil.execute(new File(folder.getRoot(), "missing.apk").getPath()));
        assertEquals("", HDUtil.execute(jar("classes.dex")));
        assertEquals("", HDUtil.execute(jar("AndroidManifest.xml")));
    }

    /** An unsigned jar holding one entry of the given name. */
    private String jar(String entry) throws IOException {
        // newFile creates a fresh, uniquely named empty file inside the folder, which the rule
        // removes after the test.
        File file = folder.newFile();
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new JarEntry(entry));
            // One byte keeps the entry from being empty. Closing the stream writes the jar's
            // directory, which must happen before execute reads the file.
            out.write(1);
        }
        return file.getPath();
    }
}
