/*
 * Shows a single-choice list of PdfOption rows, such as the PageSize values, each with a title, an
 * optional body and a radio button. selectedIndex marks the chosen row: binding compares it with
 * each holder's c(), and only the matching row is coloured and checked. Clicks on a row's
 * container go to a DialogActionListener built with the adapter and the holder.
 * PdfSettingsClickListener reads selectedIndex to return the chosen option.
 */
package app.dialog;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.views.ImageToPdf.PdfOption;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c2_2;
import androidx.recyclerview.widget.y0_2;

import app.category.DialogActionListener;
import app.ui.binding.ModelBuilder;

import bytes.CompatUtils;

import com.google.android.gms.internal.measurement.u1_2;

import java.util.List;

import ui.ColorResolver;
import ui.ViewUtils;

public final class PdfOptionAdapter extends y0_2 {
    /**
     * Every element must implement PdfOption, because k casts each one to it.
     */
    public final List options;

    /**
     * Index into options of the chosen row; it starts at 0, so the first option begins selected.
     */
    public int selectedIndex;

    public PdfOptionAdapter(List options) {
        this.options = options;
        this.selectedIndex = 0;
    }

    @Override
    public final int e() {
        return this.options.size();
    }

    /**
     * The binding fields are read by role: lock is the title, list is the body, extra is the radio
     * button and cache is the clickable container.
     */
    @Override
    public final void k(c2_2 holder, int position) {
        OptionViewHolder viewHolder = (OptionViewHolder) holder;
        Object item = this.options.get(position);
        PdfOption option = (PdfOption) item;
        u1_2.m(option, "option");

        ModelBuilder binding = viewHolder.binding;

        TextView optionTitle = (TextView) binding.lock;
        u1_2.l(optionTitle, "binding.optionTitle");

        // Only a non-null title resource id is looked up; a null title leaves the title text as it
        // is.
        Integer title = option.getTitle();
        View root = viewHolder.a_5;
        if (title != null) {
            optionTitle.setText(root.getContext().getString(title.intValue()));
        }

        TextView optionBody = (TextView) binding.list;
        u1_2.l(optionBody, "binding.optionBody");

        Integer body = option.getBody();
        if (body != null) {
            optionBody.setText(root.getContext().getString(body.intValue()));
        }

        TextView optionBody2 = (TextView) binding.list;
        u1_2.l(optionBody2, "binding.optionBody");
        // The body is shown only when the option has one, so AUTO_FIT, whose body is null, gets a
        // row with a title only.
        ViewUtils.setVisible(optionBody2, option.getBody() != null);

        int adapterPosition = viewHolder.c();
        PdfOptionAdapter adapter = viewHolder.adapter;

        // Both branches set the title colour and the check state, so a recycled row does not keep
        // the look of the row it showed before.
        if (adapterPosition == adapter.selectedIndex) {
            TextView optionSelectedTitle = (TextView) binding.lock;
            Context context = root.getContext();
            u1_2.l(context, "itemView.context");
            optionSelectedTitle.setTextColor(ColorResolver.getColor(context, R.color.app_color01));
            ((RadioButton) binding.extra).setChecked(true);
        } else {
            TextView optionUnselectedTitle = (TextView) binding.lock;
            Context context = root.getContext();
            u1_2.l(context, "itemView.context");
            optionUnselectedTitle.setTextColor(ColorResolver.getColor(context, R.color.black));
            ((RadioButton) binding.extra).setChecked(false);
        }

        ConstraintLayout optionContainer = (ConstraintLayout) binding.cache;

        // The listener is built with the adapter and this holder rather than with the bound
        // position.
        optionContainer.setOnClickListener(
                new DialogActionListener(6, adapter, viewHolder));
    }

    /**
     * Inflates rv_pdf_setting, whose root must be a ConstraintLayout, and requires optionBody,
     * optionRadioBtn and optionTitle. The first missing id ends in a NullPointerException naming
     * it. viewType is ignored because every row uses the same layout.
     */
    @Override
    public final c2_2 l(RecyclerView parent, int viewType) {
        u1_2.m(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_pdf_setting, parent, false);

        TextView optionBody = (TextView) CompatUtils.findViewByIdRecursive(R.id.optionBody, view);

        if (optionBody != null) {
            RadioButton optionRadioBtn = (RadioButton) CompatUtils.findViewByIdRecursive(R.id.optionRadioBtn, view);
            if (optionRadioBtn != null) {
                TextView optionTitle = (TextView) CompatUtils.findViewByIdRecursive(R.id.optionTitle, view);
                if (optionTitle != null) {
                    ConstraintLayout optionContainer = (ConstraintLayout) view;
                    // The root is passed twice, once as the layout and once as the container that
                    // k attaches the click listener to.
                    ModelBuilder binding = new ModelBuilder(optionContainer, optionBody, optionRadioBtn, optionTitle, optionContainer);
                    return new OptionViewHolder(this, binding);
                }

                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.optionTitle)));
            }

            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.optionRadioBtn)));
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.optionBody)));
    }
}
