package app.filelist;

/**
 * Marks the screens over which the app-open ad may show.
 */
public interface FilesListListener {
}
