// Stand-in for the Play Billing ConsumeParams, and the Play libraries' log message formatter.
package d4;

import java.util.Locale;

public final class a_2 {
    public String a_5;

    public static String b(String tag, String format, Object[] args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag == null ? message : tag + " : " + message;
    }
}
