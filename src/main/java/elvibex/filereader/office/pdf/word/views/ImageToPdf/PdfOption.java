package elvibex.filereader.office.pdf.word.views.ImageToPdf;

import java.io.Serializable;

/**
 * One choice of the PDF settings screen: string resource ids of its title and body (either may be
 * null).
 */
public interface PdfOption extends Serializable {
    Integer getTitle();

    Integer getBody();
}
