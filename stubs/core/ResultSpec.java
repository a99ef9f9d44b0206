// Stand-in for the options a Play services component is built from.
package core;

public final class ResultSpec {
}
