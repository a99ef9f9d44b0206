// Stands for Firebase's component Provider.
package ea;

public interface c_2 {
    Object get();
}
