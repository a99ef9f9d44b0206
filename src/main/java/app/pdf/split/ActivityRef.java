/*
 * Wraps one SplitPDFActivity in a final field that is set once, at construction.
 */
package app.pdf.split;

import com.image.pdf.converter.SplitPDF.SplitPDFActivity;

public final class ActivityRef {
    public final SplitPDFActivity activity;

    public ActivityRef(SplitPDFActivity splitPDFActivity) {
        this.activity = splitPDFActivity;
    }
}
