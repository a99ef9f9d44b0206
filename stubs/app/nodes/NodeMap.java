// Stand-in for a library's map of nodes to values.
package app.nodes;

import java.util.HashMap;

public final class NodeMap extends HashMap<Node, IntValue> {
}
