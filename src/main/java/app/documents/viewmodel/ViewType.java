package app.documents.viewmodel;

/**
 * How a list shows its documents, kept under "viewAs" and "viewAsFav".
 */
public enum ViewType {
   LIST_VIEW,
   GRID_VIEW
}
