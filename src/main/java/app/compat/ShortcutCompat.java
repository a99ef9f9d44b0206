/*
 * Static one-line wrappers over ShortcutInfo.Builder and EditorInfo. Each method forwards its
 * arguments to a single platform call or field write, so callers reach these APIs from one place.
 * The clear methods reset a builder field by passing null, or 0 for the rank.
 */
package app.compat;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

public abstract class ShortcutCompat {
    public static void doNothing() {
    }

    public static void applyExtras(ShortcutInfo.Builder builder, PersistableBundle persistableBundle) {
        builder.setExtras(persistableBundle);
    }

    public static void applyIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    public static void clearDisabledMessage(ShortcutInfo.Builder builder) {
        builder.setDisabledMessage(null);
    }

    public static void clearLongLabel(ShortcutInfo.Builder builder) {
        builder.setLongLabel(null);
    }

    public static ShortcutInfo.Builder createBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }

    public static void clearRank(ShortcutInfo.Builder builder) {
        builder.setRank(0);
    }

    /**
     * Assigns the array straight to the public field, so a null array is stored as given.
     */
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }
}
