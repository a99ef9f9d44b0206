/*
 * Backs a RecyclerView list of PdfSourceFile rows that can be filtered, highlighted, reordered,
 * removed and selected. Other code replaces items, searchText and hideCheckboxes from outside, and
 * k binds each row from those fields: the name with matches coloured, a size string, an icon
 * chosen by extension, the checkbox and the selection colour. onItemMoved and onItemRemoved edit
 * items in place, and clearSelection resets the per-item flags and both selection stores.
 */
package app.filelist;

import elvibex.filereader.office.pdf.word.R;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c2_2;
import androidx.recyclerview.widget.y0_2;

import com.google.android.gms.internal.ads.ao0;
import com.google.android.gms.internal.measurement.u1_2;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

public final class FileListAdapter2 extends y0_2 implements ItemMoveListener {
    /**
     * Optional; clearSelection hides its view only when it is set.
     */
    public FileSelectionViewHelper selectionListener;
    /**
     * When true, every bound row's checkbox is GONE (8); otherwise it is VISIBLE (0).
     */
    public boolean hideCheckboxes;
    /**
     * The empty default makes k show plain names with no highlighting.
     */
    public String searchText;
    /**
     * Rows currently shown, read by e and k; SearchQueryListener can swap in a filtered list, so
     * positions always refer to this list.
     */
    public ArrayList<PdfSourceFile> items;
    /**
     * Its size is getSelectedCount; clearSelection empties it together with selectedPositions.
     */
    public final ArrayList<PdfSourceFile> selectedItems;
    /**
     * Keyed by adapter position and read in k only to set each row's activated state.
     */
    public final SparseBooleanArray selectedPositions;

    public FileListAdapter2() {
        this.searchText = "";
        this.items = ao0.l();
        this.selectedItems = ao0.l();
        this.selectedPositions = new SparseBooleanArray();
    }

    @Override // androidx.recyclerview.widget.y0_2
    public final int e() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.y0_2
    public final void k(c2_2 c2_2Var, int i) {
        SelectionViewHolder selectionViewHolder = (SelectionViewHolder) c2_2Var;
        if (this.items.size() > 0) {
            Object item = this.items.get(i);
            u1_2.l(item, "mContacts[position]");
            PdfSourceFile pdfSourceFile = (PdfSourceFile) item;
            CheckBox checkBox = selectionViewHolder.checkBox;
            checkBox.setVisibility(this.hideCheckboxes ? 8 : 0);
            // An empty query uses the raw name; a null name gives null, and the name view is then
            // not updated.
            boolean z = this.searchText.length() == 0;
            View view = selectionViewHolder.parentView;
            String fileName = pdfSourceFile.fileName;
            CharSequence charSequence;
            if (z) {
                charSequence = fileName;
            } else if (fileName != null) {
                // Highlight the search text in the file name.
                int color = view.getContext().getColor(R.color.app_color01);
                kotlin.text.Regex regex = app.utils.TextRegex.diacriticsRegex;
                String highlightText = this.searchText;
                u1_2.m(highlightText, "textToHighlight");
                SpannableString spannableString = new SpannableString(fileName);
                if (highlightText.length() != 0) {
                    // Matching runs on a copy of the name decomposed to NFD with everything
                    // matched by TextRegex.diacriticsRegex removed, and the offsets found there
                    // are applied to the original fileName.
                    String normalize = Normalizer.normalize(fileName, Normalizer.Form.NFD);
                    u1_2.l(normalize, "normalize(this, Normalizer.Form.NFD)");
                    String stripped = regex.toPattern().matcher(normalize).replaceAll("");
                    u1_2.l(stripped, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                    // A non-negative result is taken as a match start, and each further search
                    // begins just past the previous match, so matches never overlap: with a query
                    // of length 4 and a first index of 2, the span is 2..6 and the next search
                    // starts at 6.
                    int matchIndex = ge.i_2.E(0, stripped, highlightText, true);
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    while (matchIndex >= 0) {
                        arrayList.add(Integer.valueOf(matchIndex));
                        String normalize2 = Normalizer.normalize(fileName, Normalizer.Form.NFD);
                        u1_2.l(normalize2, "normalize(this, Normalizer.Form.NFD)");
                        String stripped2 = regex.toPattern().matcher(normalize2).replaceAll("");
                        u1_2.l(stripped2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                        matchIndex = ge.i_2.E(highlightText.length() + matchIndex, stripped2, highlightText, true);
                    }
                    for (Integer position : arrayList) {
                        int intValue = position.intValue();
                        // The end is clamped to the original name's length because the offsets
                        // come from the stripped copy, which can be shorter.
                        int end = Math.min(highlightText.length() + intValue, fileName.length());
                        try {
                            spannableString.setSpan(new ForegroundColorSpan(color), intValue, end, 34);
                        } catch (IndexOutOfBoundsException unused) {
                            // Span out of range; leave this match unhighlighted.
                        }
                    }
                }
                charSequence = spannableString;
            } else {
                charSequence = null;
            }
            if (charSequence != null) {
                selectionViewHolder.nameText.setText(charSequence);
            }
            long j = pdfSourceFile.fileSize;
            String format;
            if (j < 1024L) {
                format = j + " B";
            } else {
                // Human-readable size, e.g. "1.5 MB".
                int unitIndex = (63 - Long.numberOfLeadingZeros(j)) / 10;
                // String.format without a Locale uses the default locale, so the decimal separator
                // may be a comma.
                format = String.format("%.1f %sB", Arrays.copyOf(new Object[]{Double.valueOf((double) j / (1L << unitIndex * 10)), Character.valueOf(" KMGTPE".charAt(unitIndex))}, 2));
                u1_2.l(format, "format(format, *args)");
            }
            selectionViewHolder.sizeText.setText(format);
            // The text from the returned "." position to the end is lower-cased in the default
            // locale to pick the icon.
            if (charSequence != null && !u1_2.d(charSequence, "")) {
                int indexOf = ge.i_2.J(charSequence, ".", 6);
                if (indexOf >= 0) {
                    String charSequence3 = charSequence.subSequence(indexOf, charSequence.length()).toString();
                    Locale locale = Locale.getDefault();
                    u1_2.l(locale, "getDefault()");
                    String lowerCase = charSequence3.toLowerCase(locale);
                    u1_2.l(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    int hashCode = lowerCase.hashCode();
                    ImageView imageView = selectionViewHolder.imageView;
                    // Hash codes only pre-filter and each branch confirms with equals, so only
                    // ".doc", ".docx" and ".pdf" change the icon; any other extension leaves the
                    // ImageView as it was.
                    if (hashCode != 1470026) {
                        if (hashCode != 1481220) {
                            if (hashCode == 45570926 && lowerCase.equals(".docx")) {
                                imageView.setImageResource(R.drawable.ic_word_files);
                            }
                        } else if (lowerCase.equals(".pdf")) {
                            if (pdfSourceFile.isPasswordProtected) {
                                imageView.setImageResource(R.drawable.password_protected_pdf);
                            } else {
                                imageView.setImageResource(R.drawable.ic_pdf_files);
                            }
                        }
                    } else if (lowerCase.equals(".doc")) {
                        imageView.setImageResource(R.drawable.ic_word_files);
                    }
                }
            }
            // Activated state comes from selectedPositions, while the background and the checkbox
            // below come from the item's own isSelected flag.
            view.setActivated(this.selectedPositions.get(i, false));
            // Listeners are rebuilt on each bind so they capture this row's file and holder; the
            // row gets variant 0 and the checkbox gets variant 1.
            view.setOnClickListener(new FileItemClickListener(this, pdfSourceFile, selectionViewHolder, 0));
            checkBox.setOnClickListener(new FileItemClickListener(this, pdfSourceFile, selectionViewHolder, 1));
            view.setOnLongClickListener(new ItemLongClickListener(this, pdfSourceFile, selectionViewHolder, 1));
            // Both branches set the background and the checkbox, so a recycled holder never keeps
            // the previous row's selection look.
            if (((PdfSourceFile) this.items.get(i)).isSelected) {
                view.setBackgroundColor(Color.parseColor("#1DF44336"));
                checkBox.setChecked(true);
            } else {
                Context context = view.getContext();
                Object ignored = androidx.core.app.g_2.a;
                view.setBackgroundColor(i1.b_2.a(context, R.color.un_selected_item_color));
                checkBox.setChecked(false);
            }
        }
    }

    @Override // androidx.recyclerview.widget.y0_2
    public final c2_2 l(RecyclerView recyclerView, int i) {
        u1_2.m(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_view_layout, recyclerView, false);
        u1_2.l(inflate, "from(parent.context)\n   …ew_layout, parent, false)");
        return new SelectionViewHolder(inflate);
    }

    @Override
    public final void onItemMoved(int i, int i2) {
        if (i < i2) {
            int i3 = i;
            while (i3 < i2) {
                ArrayList arrayList = this.items;
                i3++;
                Collections.swap(arrayList, i3, i3 - 1);
            }
        } else {
            for (int i4 = i; i4 > i2; i4--) {
                ArrayList arrayList2 = this.items;
                Collections.swap(arrayList2, i4, i4 - 1);
            }
        }
        a_5.c(i, i2);
    }

    @Override
    public final void onItemRemoved(int i) {
        this.items.remove(i);
        a_5.f(i, 1);
    }

    public final void clearSelection() {
        // Only entries in the current items list have isSelected reset.
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            PdfSourceFile pdfSourceFile = (PdfSourceFile) it.next();
            pdfSourceFile.isSelected = false;
        }
        this.selectedItems.clear();
        this.selectedPositions.clear();
        FileSelectionViewHelper fileSelectionViewHelper = this.selectionListener;
        if (fileSelectionViewHelper != null) {
            fileSelectionViewHelper.setViewVisible(false);
        }
        h();
    }

    /**
     * Counts selectedItems, so it reads zero right after clearSelection.
     */
    public final int getSelectedCount() {
        return this.selectedItems.size();
    }
}
