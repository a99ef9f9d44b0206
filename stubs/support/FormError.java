// Stand-in for the UMP FormError builder.
package support;

public final class FormError {
    public final int code;
    public final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError build() {
        return this;
    }
}
