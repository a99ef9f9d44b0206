/*
 * Holds one album row: the adapter that created it and the AlbumBinding whose root LinearLayout is
 * handed to the superclass constructor.
 */
package app.gallery;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import album.AlbumBinding;

public final class AlbumViewHolder extends androidx.recyclerview.widget.c2_2 {
    public static final int DEFAULT_TYPE;
    public final AlbumAdapter adapter;
    public final AlbumBinding binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public AlbumViewHolder(AlbumAdapter adapter, AlbumBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
