package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.documents.DocumentItem;

/**
 * Receives the position of a tapped row; the document rows also report their more-options and
 * favourite taps.
 */
public interface SelectionListener {
    void onItemClicked(int position);

    default void onItemClickCallback(DocumentItem item, int position) {
        onItemClicked(position);
    }

    default void onMoreOptionsCallback(DocumentItem item, int position) {
    }

    default void onFavCallback(DocumentItem item, int position, RecyclerView.ViewHolder holder) {
    }
}
