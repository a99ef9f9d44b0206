// Stands for kotlinx.coroutines.CoroutineScope under another name.
package he;

public interface t extends kotlinx.coroutines.CoroutineScope {
}
