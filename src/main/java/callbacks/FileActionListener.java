package callbacks;

/**
 * A list screen that follows a rename or delete made elsewhere, e.g. in the viewer.
 */
public interface FileActionListener {
    void delete();

    void rename();
}
