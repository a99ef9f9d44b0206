// Stand-in for an obfuscated iText stream helper.
package lc;

import java.io.IOException;
import java.io.InputStream;

public class i_2 {
    public static byte[] o(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
