/*
 * Three PDF compression presets, each pairing a width and height with title and body string
 * resources for display as a PdfOption.
 */
package app.dialog;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.views.ImageToPdf.PdfOption;

public enum CompressionLevel implements PdfOption {
    /**
     * Width and height shrink from LOW to MAX, so each stronger level keeps smaller dimensions.
     */
    LOW(1080, 720, Integer.valueOf(R.string.compression_low), Integer.valueOf(R.string.compression_low_body)),
    MEDIUM(616, 416, Integer.valueOf(R.string.compression_medium), Integer.valueOf(R.string.compression_medium_body)),
    MAX(316, 216, Integer.valueOf(R.string.compression_max), Integer.valueOf(R.string.compression_max_body));
    
    /**
     * Resource ids are boxed Integers so getTitle and getBody can return them as PdfOption values.
     */
    public final Integer bodyRes;
    public final int height;
    public final Integer titleRes;
    public final int width;

    private CompressionLevel(int width2, int height2, Integer titleRes2, Integer bodyRes2) {
        this.width = width2;
        this.height = height2;
        this.titleRes = titleRes2;
        this.bodyRes = bodyRes2;
    }

    public final Integer getTitle() {
        return this.titleRes;
    }

    public final Integer getBody() {
        return this.bodyRes;
    }
}
