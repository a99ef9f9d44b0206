// Stands for Play services' DynamiteModule.VersionPolicy: picks the local or the remote module version.
package app.config;

import android.content.Context;

public interface ModulePolicy {
    ModuleSelection selectModule(Context context, String name, ModuleVersions versions);
}
