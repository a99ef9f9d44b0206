package elvibex.filereader.office.pdf.word.DocsReader.officereader;

import android.widget.Toast;

import elvibex.filereader.office.pdf.word.R;

/**
 * Told when the Word-to-PDF export has finished, with the written file's path.
 */
public final class ReaderListener {
    public final DocxViewerActivity activity;

    public ReaderListener(DocxViewerActivity activity) {
        this.activity = activity;
    }

    public void invoke(Object path) {
        Toast.makeText(activity, activity.getString(R.string.pdf_saved_to, String.valueOf(path)), Toast.LENGTH_LONG).show();
    }
}
