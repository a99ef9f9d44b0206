/*
 * Holds the views of one picked-image row in PdfImagesAdapter; its root is the binding's root
 * ConstraintLayout, and the adapter reference lets the remove listener built during binding reach
 * the adapter.
 */
package app.dialog;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.c2_2;

import layouts.MediaItemBinding;

public final class MediaViewHolder extends c2_2 {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final MediaItemBinding binding;

    public final PdfImagesAdapter adapter;

    public MediaViewHolder(PdfImagesAdapter adapter, MediaItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
