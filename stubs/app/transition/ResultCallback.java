// Stands for a library callback type that ResultMapper is handed on as; it calls no member of its own.
package app.transition;

public interface ResultCallback {
}
