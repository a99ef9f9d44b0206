package app.dialog;

import app.documents.Document2;

/**
 * Receives the document a conversion produced, on the UI thread.
 */
public interface OptionPicker {
    void onOptionSelected(Document2 document);
}
