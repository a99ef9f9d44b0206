// Stand-in for a library's named node.
package app.nodes;

public final class Node {
    public final String name;

    public Node(String name) {
        this.name = name;
    }
}
