// Stands for a library callback type that TaskRunner is handed on as; it calls no member of its own.
package os;

public interface Builder {
}
