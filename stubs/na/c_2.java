// Stands for Firebase Remote Config's config container: the config values and the personalization metadata.
package na;

import org.json.JSONObject;

public final class c_2 {
    public JSONObject b = new JSONObject();
    public JSONObject e = new JSONObject();
}
