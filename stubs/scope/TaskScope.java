// Stands for kotlinx.coroutines.CoroutineScope under another name.
package scope;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
