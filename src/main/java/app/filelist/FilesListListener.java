package app.filelist;

/**
 * Marks the screens after which the app-open ad may be shown on return.
 */
public interface FilesListListener {
}
