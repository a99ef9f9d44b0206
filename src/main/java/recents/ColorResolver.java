package recents;

import app.callbacks.FileBaseActivity;
import app.documents.DocumentItem;

/**
 * Makes an opened document the newest recent one.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static void saveRecent(FileBaseActivity activity, DocumentItem item) {
        activity.getModel().addRecent(item.id);
    }
}
