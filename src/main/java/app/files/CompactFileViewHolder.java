/*
 * Caches six views of a file row, namely the file, favourite and more-options images and the name,
 * size and modified-date texts, so binding code can set them without repeated lookups. The
 * constructor looks each one up by id in the row view, passes the result with a string echoing the
 * lookup call to u1_2.l, and then casts it. The row layout must give each id the matching view
 * type, or the cast throws ClassCastException.
 */
package app.files;

import elvibex.filereader.office.pdf.word.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.c2_2;

import com.google.android.gms.internal.measurement.u1_2;

public final class CompactFileViewHolder extends c2_2 {
    public final ImageView fileImage;
    public final ImageView favouriteImage;
    public final ImageView moreOptionsImage;
    public final TextView nameText;
    public final TextView sizeText;
    public final TextView modifiedDateText;

    public CompactFileViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.idFileImage);
        u1_2.l(findViewById, "itemView.findViewById(R.id.idFileImage)");
        this.fileImage = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.idFileFavourite);
        u1_2.l(findViewById2, "itemView.findViewById(R.id.idFileFavourite)");
        this.favouriteImage = (ImageView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.idFileMoreOpt);
        u1_2.l(findViewById3, "itemView.findViewById(R.id.idFileMoreOpt)");
        this.moreOptionsImage = (ImageView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.idFileNameTitle);
        u1_2.l(findViewById4, "itemView.findViewById(R.id.idFileNameTitle)");
        this.nameText = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.idFileSize);
        u1_2.l(findViewById5, "itemView.findViewById(R.id.idFileSize)");
        this.sizeText = (TextView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.idFileModifiedDate);
        u1_2.l(findViewById6, "itemView.findViewById(R.id.idFileModifiedDate)");
        this.modifiedDateText = (TextView) findViewById6;
    }
}
