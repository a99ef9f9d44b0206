package app.listeners;

/**
 * Receives the position of a tapped row.
 */
public interface SelectionListener {
    void onItemClicked(int position);
}
