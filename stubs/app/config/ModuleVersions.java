// Stands for Play services' DynamiteModule.VersionPolicy.IVersions.
package app.config;

import android.content.Context;

public interface ModuleVersions {
    int getLocalVersion(Context context, String name);

    int getRemoteVersion(Context context, boolean allowUpdate, String name);
}
