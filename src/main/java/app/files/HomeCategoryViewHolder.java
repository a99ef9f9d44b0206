/*
 * Looks up a category row's thumbnail, name and count views and makes the whole row clickable.
 */
package app.files;

import elvibex.filereader.office.pdf.word.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.c2_2;

import app.listeners.SelectionListener;

public final class HomeCategoryViewHolder extends c2_2 {
    public final ImageView thumbnail;
    public final TextView nameText;
    public final TextView countText;

    public HomeCategoryViewHolder(View view, final SelectionListener selectionListener) {
        super(view);

        ConstraintLayout categoryLayout = (ConstraintLayout) view.findViewById(R.id.idConstraintHomeFiles);
        this.thumbnail = (ImageView) view.findViewById(R.id.idFileImage);
        this.nameText = (TextView) view.findViewById(R.id.idFileNameText);
        this.countText = (TextView) view.findViewById(R.id.idFileItemCountText);

        // The click goes through ActionClickListener type 0 with this holder as target, which
        // forwards the value of c() unless it is -1; a null listener makes clicks do nothing.
        view.setOnClickListener(new ActionClickListener(0, this, selectionListener));
    }
}
