// Stands for Firebase's EnhancedIntentService: handles one intent.
package ja;

import android.content.Intent;

public interface g_2 {
    void b(Intent intent);
}
