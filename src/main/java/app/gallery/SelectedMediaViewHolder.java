/*
 * Holds one selected-media row, keeping its owning adapter and its ModelBuilder, whose getLayout()
 * result becomes the item view.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ModelBuilder;

public final class SelectedMediaViewHolder extends RecyclerView.ViewHolder {
    public final SelectedMediaAdapter adapter;
    public final ModelBuilder binding;

    public SelectedMediaViewHolder(SelectedMediaAdapter adapter, ModelBuilder binding) {
        super(binding.getLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
