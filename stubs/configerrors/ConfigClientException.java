// Stand-in for the Firebase Remote Config client-side exception.
package configerrors;

public class ConfigClientException extends ConfigException {
    public ConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
