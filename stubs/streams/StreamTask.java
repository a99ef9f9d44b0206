// Stands for a gRPC-style client stream task as the listeners' task runnable names it.
package streams;

public class StreamTask {
}
