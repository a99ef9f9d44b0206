package app.scroll;

/**
 * Shows the page number beside the page view.
 */
public interface ScrollHandle {
    void setPageNum(int page, int count);
}
