// Stand-in for a library's named child node under a parent.
package app.tree;

public final class TreeNode {
    public final TreeNode parent;
    public final String name;

    public TreeNode(TreeNode parent, String name) {
        this.parent = parent;
        this.name = name;
    }
}
