package widgets;

/**
 * Listener type MyEditText takes for its cancel icon; the icon itself clears the field.
 */
public interface CancelClickListener {
}
