package app.path;

import java.util.ArrayList;

import tree.ParentNode;

/**
 * Holds a parent node and a list of path segments.
 */
public final class PathBuilder {
    public final ParentNode parent;
    public final ArrayList segments = new ArrayList<>();

    /**
     * Creates a new instance.
     *
     * @param parent    the parent node
     * @param segment   the first path segment
     */
    public PathBuilder(final ParentNode parent, String segment) {
        this.parent = parent;
        // After construction the list always holds the given segment as its first entry, so it is
        // never empty.
        this.segments.add(segment);
    }
}
