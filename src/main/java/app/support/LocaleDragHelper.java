/*
 * Static wrappers around three platform calls: starting a drag-and-drop from an image view,
 * reading the first locale of a LocaleList, and comparing a LocaleList with another object.
 */
package app.support;

import android.content.ClipData;
import android.os.LocaleList;
import android.view.View;
import android.widget.ImageView;

import java.util.Locale;

public abstract class LocaleDragHelper {

    public static void startDrag(ImageView view, ClipData data, View.DragShadowBuilder builder, ImageView localState) {

        // With flags 0, no DRAG_FLAG option such as DRAG_FLAG_GLOBAL is set.
        view.startDragAndDrop(data, builder, localState, 0);

    }
    public static Locale firstLocale(LocaleList localeList) {
        return localeList.get(0);
    }
    public static boolean equalsLocales(Object obj, LocaleList localeList) {
        return localeList.equals(obj);
    }

}
