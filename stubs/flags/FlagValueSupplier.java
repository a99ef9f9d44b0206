// Stand-in for the measurement library's supplier of a flag value.
package flags;

public interface FlagValueSupplier {
    Object supply();
}
