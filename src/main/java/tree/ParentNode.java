package tree;

/**
 * The node a PathBuilder hangs its segments under.
 */
public class ParentNode {
}
