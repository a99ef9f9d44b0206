// Stands for androidx.core.util.Pools.Pool under another name.
package recycling;

public interface InstancePool {
    Object acquire();

    boolean release(Object obj);
}
