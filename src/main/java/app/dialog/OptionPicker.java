package app.dialog;

import app.documents.Document2;

/**
 * Screen that receives the document a conversion wrote.
 */
public interface OptionPicker {
    void onOptionSelected(Document2 document);
}
