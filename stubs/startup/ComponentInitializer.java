// Join of the app's initializer type to androidx.startup's Initializer.
package startup;

import androidx.startup.Initializer;

public interface ComponentInitializer extends Initializer<Object> {
}
