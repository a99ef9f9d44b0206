// Stand-in for the rating sheet's holder of its dialog.
package rating;

public final class DialogHolder {
    public Object dialog;
}
