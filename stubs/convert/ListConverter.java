// Stand-in for a library's converter of a list value.
package convert;

public interface ListConverter {
    Object convert(Object value);
}
