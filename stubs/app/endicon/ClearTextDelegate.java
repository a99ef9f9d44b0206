// Stands for Material's ClearTextEndIconDelegate.
package app.endicon;

public interface ClearTextDelegate {
    void animateIcon(boolean show);
}
