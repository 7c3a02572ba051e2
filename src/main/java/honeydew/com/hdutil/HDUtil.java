/*
 * Computes a SHA-1 fingerprint of an app's signing certificate, either for the running package
 * through PackageManager or for an APK file on disk opened as a jar. GetCode Base64-encodes the
 * digest of the package's first signature, while execute reads AndroidManifest.xml to the end so
 * the jar verifier attaches its certificates, then hex-encodes the first one's digest. The checked
 * failures these methods catch give back "empty" or "" instead of throwing. The activity subclass
 * adds nothing beyond calling super.onCreate.
 */
package honeydew.com.hdutil;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;

import com.unity3d.player.UnityPlayerActivity;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class HDUtil extends UnityPlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static String GetCode(Context context) {
        PackageManager pm  = context.getPackageManager();
        String packageName = context.getPackageName();
        int flags          = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        // Returned unchanged if the package lookup or SHA1 digest setup throws one of the two
        // caught exceptions.
        String currentSignature = "empty";
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
            Signature[] signatures = packageInfo.signatures;
            // Only the first signature is hashed, so any extra signers are ignored.
            final Signature sig    = signatures[0];
            final MessageDigest digest = MessageDigest.getInstance("SHA1");
            digest.update(sig.toByteArray());
            // Base64.DEFAULT ends its output with a newline, so callers comparing this string must
            // allow for it.
            currentSignature = Base64.encodeToString(digest.digest(), Base64.DEFAULT);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return currentSignature;
    }

    public static String execute(String apkFilepath) {
        String hash;
        // Try-with-resources closes the archive on every path, and any exception (missing file,
        // bad zip) turns into an empty hash.
        try (JarFile jarFile = new JarFile(apkFilepath)) {
            JarEntry manifestEntry = jarFile.getJarEntry("AndroidManifest.xml");
            if(manifestEntry != null) {
                Certificate[] certs = loadCertificates(jarFile, manifestEntry);
                if(certs != null && certs.length != 0) {
                    Certificate cert = certs[0];
                    hash = certToSHA1(cert);
                } else {
                    hash = "";
                }
            } else {
                hash = "";
            }
        } catch (Exception e) {
            hash = "";
        }
        return hash;
    }

    /**
     * Returns 40 lowercase hex characters for the 20-byte digest, or "" if SHA1 is unavailable.
     */
    private static String certToSHA1(Certificate cert) throws CertificateEncodingException {
        byte[] encoded = cert.getEncoded();
        String str = "";
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            md.update(encoded);
            StringBuilder buffer = new StringBuilder();

            // For example, byte 0x0A gives 10 + 256 = 266, which is "10a", trimmed to "0a"; byte
            // -1 gives 255 + 256 = 511, "1ff", trimmed to "ff".
            for(byte b : md.digest()) {
                // two lowercase hex digits per byte, zero-padded
                buffer.append(Integer.toString((b & 255) + 256, 16).substring(1));
            }

            str = buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * Returns null when either argument is null, on an IOException, or when reading stops early.
     */
    private static Certificate[] loadCertificates(JarFile jarFile, JarEntry je) {
        Certificate[] certs = null;
        if(je != null && jarFile != null) {
            try (InputStream is = jarFile.getInputStream(je)) {
                byte[] buffer = new byte[1024];
                // the entry has to be read to the end before its certificates are available
                while(true) {
                    int read;
                    // A SecurityException from read, raised when verification fails, ends the loop
                    // with certs still null.
                    try {
                        read = is.read(buffer, 0, buffer.length);
                    } catch (SecurityException e) {
                        break;
                    }
                    if(read == -1) {
                        certs = je.getCertificates();
                        break;
                    }
                }
            } catch (IOException e) {
                System.err.println("Exception reading " + je.getName() + " in " + jarFile.getName() + " " + e);
            }
        }
        return certs;
    }
}
