package support;

import elvibex.filereader.office.pdf.word.R;

public final class ButtonIds {
    public static final int idMergePDF = R.id.idMergePDF;
    public static final int idAddSignaturePDF = R.id.idAddSignaturePDF;
    public static final int idSplitPDF = R.id.idSplitPDF;
}
