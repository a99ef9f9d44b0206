package viewer;

/**
 * Document actions of the PDF viewer that need the document records: m deletes the record with
 * the given id, E records a renamed file (id, new name, new path), l marks that the app is left
 * on purpose (print, share), v and delete are notified after those actions.
 */
public interface PdfViewerListener {
    void v();

    void delete();

    void l();

    void m(int id);

    void E(int id, String name, String path);
}
