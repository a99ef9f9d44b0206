// Stand-in for the Play in-app review error code descriptions.
package review;

import java.util.HashMap;
import java.util.Map;

public final class ErrorCodeTable {
    public static final Map<Integer, String> messages = new HashMap<>();
    public static final Map<Integer, String> anchors = new HashMap<>();

    private ErrorCodeTable() {
    }
}
