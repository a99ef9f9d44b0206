// Stands for kotlin.text.Regex under an obfuscated name (a = the native pattern).
package ge;

import java.util.regex.Pattern;

public final class d_2 {
    public final Pattern a;

    public d_2(String pattern) {
        this.a = Pattern.compile(pattern);
    }
}
