/*
 * Holds one media row: the owning MediaAdapter, which onBindViewHolder reads for selectedMedia,
 * and the MediaBinding whose ConstraintLayout root becomes the holder's item view.
 */
package app.gallery;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import media.MediaBinding;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public final MediaAdapter adapter;
    public final MediaBinding binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public MediaViewHolder(MediaAdapter adapter, MediaBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
