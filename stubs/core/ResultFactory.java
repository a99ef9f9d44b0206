// Stand-in for a Play services component factory.
package core;

public interface ResultFactory {
    Object buildResult();
}
