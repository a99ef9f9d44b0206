package app.filelist;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class FileNameInputFilter implements InputFilter {
    // Drops input that consists only of characters not allowed in file names.
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning "" rejects the insert, and null accepts it unchanged. Typing "?" is dropped,
        // while pasting "a?" is kept because it contains a letter.
        return Pattern.compile("^[*?<>\" ]{1,255}$").matcher(ge.i_2.R(String.valueOf(source)).toString()).matches() ? "" : null;
    }
}
