// Stand-in for a Play services component built from its options.
package core;

public final class Result {
    public final ResultSpec spec;

    public Result(ResultSpec spec) {
        this.spec = spec;
    }
}
