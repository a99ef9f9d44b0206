/*
 * Static pass-through wrappers over PackageInfo, SigningInfo and PackageManager signing queries,
 * each returning the platform result unchanged. The signer arrays are marked nullable and the
 * inputs non-null, so callers must null-check the returned arrays.
 */
package app.compat;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SigningInfoCompat {
    public static long getLongVersionCode(PackageInfo info) {
        return info.getLongVersionCode();
    }

    @Nullable
    public static Signature[] getApkContentsSigners(@NonNull SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    @Nullable
    public static Signature[] getSigningCertificateHistory(@NonNull SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static boolean hasMultipleSigners(@NonNull SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    /**
     * Forwards the raw certificate bytes and the type argument unchanged to
     * PackageManager.hasSigningCertificate for the named package.
     */
    public static boolean hasSigningCertificate(@NonNull PackageManager packageManager, @NonNull String packageName, @NonNull byte[] certificate, int type) {
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }
}
