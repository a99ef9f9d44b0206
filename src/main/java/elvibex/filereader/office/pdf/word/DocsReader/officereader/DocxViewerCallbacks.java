package elvibex.filereader.office.pdf.word.DocsReader.officereader;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Kind 5: the rendered pages go to the Word-to-PDF conversion of the more sheet.
 */
public final class DocxViewerCallbacks implements PageBitmapsCallback {
    public final int kind;
    public final Object target;

    public DocxViewerCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object pages) {
        DocxViewerActivity$31.startPdfConversion((DocxViewerActivity$31) target, (ArrayList) pages);
        return Unit.INSTANCE;
    }
}
