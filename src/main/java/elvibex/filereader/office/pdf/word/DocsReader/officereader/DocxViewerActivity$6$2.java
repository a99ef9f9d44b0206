/*
 * UI-thread step after a search finds nothing or fails. It disables the forward and backward
 * buttons, hides the search layout (8 is View.GONE) and shows a short not-found toast.
 */
package elvibex.filereader.office.pdf.word.DocsReader.officereader;

import elvibex.filereader.office.pdf.word.R;

import android.content.Context;
import android.widget.Toast;

class DocxViewerActivity$6$2 implements Runnable {
    final DocxViewerActivity$6 this$1;

    public DocxViewerActivity$6$2(DocxViewerActivity$6 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        this.this$1.forwardSearchButtonNew.setEnabled(false);
        this.this$1.backwardSearchButtonNew.setEnabled(false);
        this.this$1.searchForBac.setVisibility(8);
        Context context = this.this$1.activity;
        Toast.makeText(context, context.getString(R.string.toast_search_not_found), 0).show();
    }
}
