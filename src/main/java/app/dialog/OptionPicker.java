package app.dialog;

import app.model.Option;

/**
 * Receives the option chosen in a picker dialog.
 */
public interface OptionPicker {
    void onOptionSelected(Option option);
}
