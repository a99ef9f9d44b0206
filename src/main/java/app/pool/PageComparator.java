package app.pool;

import com.artifex.mupdf.mini.k_2;

import java.util.Comparator;

/**
 * Kind 3: orders the rendered pages of the viewer's page cache by page, then by zoom.
 */
public final class PageComparator implements Comparator<k_2> {
    public final int kind;
    public final Object owner;

    public PageComparator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int compare(k_2 first, k_2 second) {
        int byPage = Integer.compare(first.c, second.c);
        return byPage != 0 ? byPage : Float.compare(first.d, second.d);
    }
}
