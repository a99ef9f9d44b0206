// Stand-in for the listener that runs the caller's action once the in-app review flow ends.
package inappreview;

public final class ReviewCompletionListener {
    public final int kind;
    public final Object action;

    public ReviewCompletionListener(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }
}
