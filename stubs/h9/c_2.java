// Stands for Firebase's AnalyticsConnector implementation: logs an event by origin and name.
package h9;

import android.os.Bundle;

public interface c_2 extends b_2 {
    void a(String origin, String name, Bundle params);
}
