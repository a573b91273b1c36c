package host;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * The host's package manager, for tests and runs: the installed app has a signing certificate, as
 * on a device (Robolectric leaves it out).
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class SignedPackageManager extends ShadowApplicationPackageManager {
    @Implementation
    @Override
    protected PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        PackageInfo info = super.getPackageInfo(packageName, flags);
        // Only when signatures are asked for and missing; a package that has them keeps them.
        if ((flags & PackageManager.GET_SIGNATURES) != 0 && info.signatures == null) {
            // The certificate is the package name's bytes, so it is the same on every call.
            info.signatures = new Signature[]{new Signature(packageName.getBytes())};
        }
        return info;
    }
}
