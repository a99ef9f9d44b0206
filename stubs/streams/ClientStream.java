// Stands for a client stream that is completed once its task has run.
package streams;

public interface ClientStream {
    void complete();
}
