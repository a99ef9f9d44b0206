// Stands for AndroidX's ViewDragHelper as SideSheetBehavior drives it.
package app.drag;

public interface DragHelper {
    boolean continueSettling();
}
