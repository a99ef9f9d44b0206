// Stand-in for Gson's JsonIOException (final in Gson, so a JsonParseException of its own).
package parsing;

import com.google.gson.JsonParseException;

public class TypeException extends JsonParseException {
    public TypeException(String message) {
        super(message);
    }
}
