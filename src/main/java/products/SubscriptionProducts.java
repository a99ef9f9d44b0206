package products;

import java.util.Arrays;
import java.util.List;

public final class SubscriptionProducts {
    public static final List<String> ids = Arrays.asList("yearly", "weekly", "monthly");

    private SubscriptionProducts() {
    }
}
