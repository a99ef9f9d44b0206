/*
 * Lists the page sizes offered for PDF output, each with a width, a height and string resources
 * for a title and a description that the PdfOption getters return. Apart from AUTO_FIT, widths and
 * heights match the standard sheet sizes in centimetres; A4, for example, is 21.0 by 29.7.
 * AUTO_FIT uses -1 for both to mark no fixed size, and it has no body text, so option rows hide
 * their description for it.
 */
package app.dialog;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.views.ImageToPdf.PdfOption;

public enum PageSize implements PdfOption {
    AUTO_FIT(-1.0f, -1.0f, R.string.page_size_auto_fit, null),
    A3(29.7f, 42.0f, R.string.page_size_a3, R.string.page_size_a3_body),
    A4(21.0f, 29.7f, R.string.page_size_a4, R.string.page_size_a4_body),
    A5(14.8f, 21.0f, R.string.page_size_a5, R.string.page_size_a5_body),
    B4(25.0f, 35.3f, R.string.page_size_b4, R.string.page_size_b4_body),
    B5(17.6f, 25.0f, R.string.page_size_b5, R.string.page_size_b5_body),
    LETTER(21.6f, 27.9f, R.string.page_size_letter, R.string.page_size_letter_body),
    LEGAL(21.6f, 35.6f, R.string.page_size_legal, R.string.page_size_legal_body),
    /**
     * Unlike the other sizes, the width here exceeds the height, which gives a landscape page.
     */
    BUSINESS_CARD(8.5f, 5.5f, R.string.page_size_business_card, R.string.page_size_business_card_body);

    public final float width;
    public final float height;
    public final Integer titleRes;
    public final Integer bodyRes;

    PageSize(float width, float height, Integer titleRes, Integer bodyRes) {
        this.width = width;
        this.height = height;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
    }

    @Override
    public final Integer getBody() {
        return this.bodyRes;
    }

    @Override
    public final Integer getTitle() {
        return this.titleRes;
    }
}
