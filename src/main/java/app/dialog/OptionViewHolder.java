/*
 * Holds one option row of PdfOptionAdapter, giving binding code the row's views and the adapter
 * whose selectedIndex decides whether the row is shown as chosen.
 */
package app.dialog;

import androidx.recyclerview.widget.c2_2;

import app.ui.binding.ModelBuilder;

public final class OptionViewHolder extends c2_2 {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final ModelBuilder binding;
    public final PdfOptionAdapter adapter;

    public OptionViewHolder(PdfOptionAdapter adapter, ModelBuilder binding) {
        super(binding.getLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
