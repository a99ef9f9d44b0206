package serialization;

import com.google.gson.Gson;

/**
 * The JSON form of a document that the office viewer gets under "DocumentObj".
 */
public final class DocumentSerializer {
    public String serialize(Object document) {
        return new Gson().toJson(document);
    }
}
