// Stands for the Firebase transport runtime's Function: maps one value to another.
package app.mapping;

public interface ValueMapper {
    Object apply(Object value);
}
