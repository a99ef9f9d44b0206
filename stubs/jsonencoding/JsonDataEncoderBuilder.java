// Stand-in for Firebase encoders' JsonDataEncoderBuilder (Firebase is not in the build): the encoder registered for each type.
package jsonencoding;

import java.util.HashMap;
import java.util.Map;

import encoding.EncoderConfig;

public class JsonDataEncoderBuilder implements EncoderConfig {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    public JsonDataEncoderBuilder registerEncoder(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
