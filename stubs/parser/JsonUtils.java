// Stand-in for an animation library's JSON helpers: a number value.
package parser;

import java.io.IOException;

import json.JsonReader;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static float valueFromObject(JsonReader reader) throws IOException {
        return (float) reader.nextDouble();
    }
}
