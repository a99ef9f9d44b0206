// Stand-in for the Firebase Remote Config exception.
package configerrors;

public class ConfigException extends Exception {
    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
