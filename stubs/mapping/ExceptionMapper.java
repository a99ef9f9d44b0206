// Stands for Play services' ApiExceptionMapper (a failed status to an exception), kept in a merged class by kind.
package mapping;

public final class ExceptionMapper {
    public final int kind;

    public ExceptionMapper(int kind) {
        this.kind = kind;
    }
}
