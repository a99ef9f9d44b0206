// Stand-in for an animation library's JSON reader, handed on to Android's JsonReader.
package json;

import java.io.IOException;
import java.io.Reader;

public class JsonReader {
    private final android.util.JsonReader reader;

    public JsonReader(Reader in) {
        reader = new android.util.JsonReader(in);
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }
}
