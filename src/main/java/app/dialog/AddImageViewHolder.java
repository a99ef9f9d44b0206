/*
 * Holds the add-tile views of one PdfImagesAdapter row, keeping the binding and the owning adapter
 * so click listeners built during binding can reach that adapter.
 */
package app.dialog;

import androidx.recyclerview.widget.c2_2;

import app.ui.binding.ModelBuilder;

public final class AddImageViewHolder extends c2_2 {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final ModelBuilder binding;

    public final PdfImagesAdapter adapter;

    public AddImageViewHolder(PdfImagesAdapter adapter, ModelBuilder binding) {
        super(binding.getLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
