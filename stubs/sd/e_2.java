// Stands for kotlin.coroutines.Continuation under another name.
package sd;

public interface e_2 extends coroutines.Continuation {
}
