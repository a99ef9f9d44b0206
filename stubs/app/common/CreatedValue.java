// Stands for the library value a provider builds anew on each call.
package app.common;

public final class CreatedValue {
}
