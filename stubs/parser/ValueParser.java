// Stand-in for an animation library's parser of one value, scaled.
package parser;

import java.io.IOException;

import json.JsonReader;

public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
