/*
 * Adapter that fills rows inflated into a RecyclerView parent from an ArrayList of PDF files. For
 * each file it binds the name, a readable size, a PDF icon and the row's selected look, and it
 * reorders or removes entries through ItemMoveListener. selectedItems holds a flag per position,
 * and that flag drives only the row's activated state and background colour. Each bind builds
 * fresh click, long-click, touch and remove listeners that capture the adapter, the item and the
 * holder. Those listeners therefore act on the file that was at that row when it was bound.
 */
package app.filelist;

import elvibex.filereader.office.pdf.word.R;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.g_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c2_2;
import androidx.recyclerview.widget.y0_2;

import ui.ColorResolver;
import app.text.StringUtils;
import com.google.android.gms.internal.ads.ao0;
import com.google.android.gms.internal.measurement.u1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

public final class FileListAdapter extends y0_2 implements ItemMoveListener {
    /**
     * A value of -1 means no position is pending; binding the row at the stored position sets it
     * back to -1.
     */
    public int selectedPosition = -1;
    public FileListListener selectionCallback = null;
    public FileItemListener moveCallback = null;
    public ArrayList<PdfSourceFile> files = ao0.l();
    /**
     * Keyed by position. onItemMoved and onItemRemoved leave it untouched, so a flag stays with a
     * position rather than with a file.
     */
    public final SparseBooleanArray selectedItems = new SparseBooleanArray();

    @Override // app.filelist.ItemMoveListener
    public final void onItemMoved(int i, int i2) {
        if (i < i2) {
            int index = i;
            while (index < i2) {
                int i3 = index + 1;
                Collections.swap(this.files, index, i3);
                index = i3;
            }
        } else {
            // Moving upward, e.g. i=4 and i2=1, swaps (4,3), (3,2), (2,1) and stops once i5
            // reaches i2+1.
            int i4 = i2 + 1;
            if (i4 <= i) {
                int i5 = i;
                while (true) {
                    Collections.swap(this.files, i5, i5 - 1);
                    if (i5 == i4) {
                        break;
                    } else {
                        i5--;
                    }
                }
            }
        }
        this.a_5.c(i, i2);
    }

    @Override // app.filelist.ItemMoveListener
    public final void onItemRemoved(int i) {
        ArrayList<PdfSourceFile> arrayList = this.files;
        Object obj = arrayList.get(i);
        u1_2.j(obj);
        PdfSourceFile removed = (PdfSourceFile) obj;
        this.files.remove(i);
        this.a_5.f(i, 1);
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override // androidx.recyclerview.widget.y0_2
    public final int e() {
        return this.files.size();
    }

    @Override // androidx.recyclerview.widget.y0_2
    public final void k(c2_2 viewHolder, int i) {
        FileItemViewHolder holder = (FileItemViewHolder) viewHolder;
        if (this.files.size() > 0) {
            ArrayList<PdfSourceFile> arrayList = this.files;
            Object obj = arrayList.get(i);
            u1_2.l(obj, "mContacts[position]");
            PdfSourceFile item = (PdfSourceFile) obj;
            String str = item.fileName;
            if (str != null) {
                holder.nameText.setText(str);
            }
            String sizeLabel;
            long size = item.fileSize;
            // Sizes under 1000 bytes show as plain bytes, and larger ones use base-1000 units. The
            // exponent is the floor of log(size)/log(1000) and picks a letter from kMGTPE. For
            // example, 1,500,000 bytes gives a ratio of about 2.06, so the exponent is 2 and the
            // letter is M. Dividing by 1000^2 then yields "1.5 MB", formatted in the default
            // locale.
            long j = 1000;
            if (size < j) {
                sizeLabel = size + " B";
            } else {
                double bytes = size;
                double dLog = Math.log(bytes);
                double unit = 1000;
                int exponent = (int) (dLog / Math.log(unit));
                String prefix = "" + "kMGTPE".charAt(exponent - 1);
                Object[] objArr = {Double.valueOf(bytes / Math.pow(unit, exponent)), prefix};
                sizeLabel = String.format("%.1f %sB", Arrays.copyOf(objArr, objArr.length));
                u1_2.l(sizeLabel, "format(format, *args)");
            }
            if (sizeLabel != null) {
                holder.sizeText.setText(sizeLabel);
            }
            // Only a name whose text after the last dot found by StringUtils.lastIndexOf equals
            // ".pdf", compared in lower case under the default locale, gets the PDF icon. For any
            // other name the image is not set here.
            if (str != null && !u1_2.d(str, "")) {
                int dotIndex = StringUtils.lastIndexOf(str, ".", 6);
                if (dotIndex >= 0) {
                    String extension = str.substring(dotIndex);
                    u1_2.l(extension, "this as java.lang.String).substring(startIndex)");
                    Locale locale = Locale.getDefault();
                    u1_2.l(locale, "getDefault()");
                    String lowerCase = extension.toLowerCase(locale);
                    u1_2.l(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    if (u1_2.d(lowerCase, ".pdf")) {
                        holder.imageView.setImageResource(R.drawable.ic_iconfinder_24_2133056);
                    }
                }
            }
            // The selected flag sets the row's activated state here and its background further
            // down. Selected rows get a fixed tint colour, and the others get the
            // un_selected_item_color resource.
            boolean isSelected = this.selectedItems.get(i, false);
            View view = holder.itemLayout;
            view.setActivated(isSelected);
            // Listeners are replaced on every bind, so each one refers to the current item and
            // holder rather than to a recycled row's earlier file.
            view.setOnClickListener(new ItemClickListener(this, item, holder));
            view.setOnLongClickListener(new ItemLongClickListener(this, item, holder, 0));
            ItemTouchListener touchListener = new ItemTouchListener(this, holder);
            holder.selectButton.setOnTouchListener(touchListener);
            // The same listener class with the holder passed first; this constructor form serves
            // the remove button.
            ItemClickListener removeListener = new ItemClickListener(holder, this, item);
            holder.removeButton.setOnClickListener(removeListener);
            // In both branches selectedPosition is cleared when it equals i, so a pending position
            // is used up by the next bind of that row.
            if (this.selectedItems.get(i, false)) {
                view.setBackgroundColor(Color.parseColor("#1DF44336"));
                if (this.selectedPosition == i) {
                    this.selectedPosition = -1;
                    return;
                }
                return;
            }
            Context context = view.getContext();
            Object ignored = g_2.a;
            view.setBackgroundColor(ColorResolver.getColor(context, R.color.un_selected_item_color));
            if (this.selectedPosition == i) {
                this.selectedPosition = -1;
            }
        }
    }

    @Override // androidx.recyclerview.widget.y0_2
    public final c2_2 l(RecyclerView recyclerView, int i) {
        u1_2.m(recyclerView, "parent");
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_file, recyclerView, false);
        u1_2.l(viewInflate, "from(parent.context)\n   \u2026item_file, parent, false)");
        return new FileItemViewHolder(viewInflate);
    }
}
