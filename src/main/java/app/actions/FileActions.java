package app.actions;

/**
 * The recents screen's part of a rename or delete made elsewhere, e.g. in the viewer.
 */
public interface FileActions {
    void delete();

    void scanSelectedFile();
}
