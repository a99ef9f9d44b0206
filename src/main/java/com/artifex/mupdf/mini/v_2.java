package com.artifex.mupdf.mini;

/**
 * Listener of the page view, and the document actions that a viewer with document records
 * (PdfViewerListener) carries out: l the app is left on purpose (share, print), m the record of
 * a deleted file, E the record of a renamed file (id, new name, new path).
 */
public interface v_2 {
    void onPageChanged(int page);

    void onPageEvent(int id, String type, String data);

    void onDocumentLoaded();

    default void l() {
    }

    default void m(int id) {
    }

    default void E(int id, String name, String path) {
    }

    default void v() {
    }

    default void delete() {
    }
}
