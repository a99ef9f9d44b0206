// Stands for SLF4J's Logger: the members the copied loggers implement.
package logger;

public interface Logger2 {
    String getName();

    void trace(String message);

    void debug(String message);

    void info(String message);

    void warn(String message);

    void error(String message, Exception error);
}
