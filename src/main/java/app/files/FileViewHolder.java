/*
 * Holds the same six file-row views as the compact holder, looked up once by id in the constructor
 * and cast directly, with no check between lookup and cast. A layout lacking one of the ids leaves
 * that field null, and code using the field then fails with NullPointerException.
 */
package app.files;

import elvibex.filereader.office.pdf.word.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.c2_2;

public final class FileViewHolder extends c2_2 {
    public final ImageView fileImage;
    public final ImageView favouriteImage;
    public final ImageView moreOptionsImage;
    public final TextView nameText;
    public final TextView sizeText;
    public final TextView modifiedDateText;

    public FileViewHolder(View view) {
        super(view);
        this.fileImage = (ImageView) view.findViewById(R.id.idFileImage);
        this.favouriteImage = (ImageView) view.findViewById(R.id.idFileFavourite);
        this.moreOptionsImage = (ImageView) view.findViewById(R.id.idFileMoreOpt);
        ImageView imageView = (ImageView) view.findViewById(R.id.idFileMoreOpt);
        this.nameText = (TextView) view.findViewById(R.id.idFileNameTitle);
        this.sizeText = (TextView) view.findViewById(R.id.idFileSize);
        this.modifiedDateText = (TextView) view.findViewById(R.id.idFileModifiedDate);
    }
}
