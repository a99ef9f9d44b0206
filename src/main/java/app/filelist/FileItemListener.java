package app.filelist;

/**
 * Receiver of drag starts on a row of the picked-files list (FileListAdapter.moveCallback).
 */
public interface FileItemListener {
}
