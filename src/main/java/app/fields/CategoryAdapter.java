package app.fields;

/**
 * A field whose end icon opens its choices; no field of the app's screens has one.
 */
public class CategoryAdapter {
    public void handleClick() {
    }
}
