// Stands for Play services' DynamiteModule.VersionPolicy.SelectionResult.
package app.config;

public final class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
