/*
 * Adapter for the home category list: e() reports the size of items, k() writes a TextLabel into a
 * HomeCategoryViewHolder, and l() inflates the grid or linear row layout.
 */
package app.files;

import elvibex.filereader.office.pdf.word.R;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c2_2;
import androidx.recyclerview.widget.y0_2;

import app.documents.viewmodel.TextLabel;
import app.listeners.SelectionListener;

import java.util.ArrayList;

public final class HomeCategoryAdapter extends y0_2
{
    public final Context context;
    /**
     * Unboxed each time a holder is created, so a null value throws NullPointerException there;
     * true picks the grid layout, false the linear one.
     */
    public final Boolean useGridLayout;
    /**
     * Read only when a holder is created and handed to it, so a listener assigned after rows exist
     * does not reach those rows.
     */
    public SelectionListener itemClickListener;
    public ArrayList<TextLabel> items;

    public HomeCategoryAdapter(Context context, ArrayList<TextLabel> list, Boolean useGridLayout)
    {
        this.context = context;
        this.items = list;
        this.useGridLayout = useGridLayout;
    }

    @Override // androidx.recyclerview.widget.y0_2
    public final int e() {
        return items.size();
    }

    @Override // androidx.recyclerview.widget.y0_2
    public final void k(c2_2 c2Var, int i) {
        HomeCategoryViewHolder holder = (HomeCategoryViewHolder) c2Var;

        TextLabel label = items.get(i);
        holder.nameText.setText(label.title);
        // e.g. a subtitle of 12 shows as 12 Files.
        holder.countText.setText(label.subtitle + " Files");
        // The count field is used as a drawable resource id for the thumbnail.
        holder.thumbnail.setImageResource(label.count);
    }

    @Override // androidx.recyclerview.widget.y0_2
    public final c2_2 l(RecyclerView viewGroup, int i) {
        return new HomeCategoryViewHolder(
                (this.useGridLayout)
                ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_ac_main, viewGroup, false)
                : LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_ac_main_linear, viewGroup,
                        false),
                this.itemClickListener);

    }
}
