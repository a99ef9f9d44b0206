package app.filelist;

/**
 * Receiver of taps on a row of the picked-files list (FileListAdapter.selectionCallback).
 */
public interface FileListListener {
}
