/*
 * Holds a display label with a numeric type, a selected flag and a priority. The constructor sets
 * only label and type, so selected starts false and priority starts at 0.
 */
package app.format;

public final class FormatOption {
    public String label;
    public int type;
    public boolean selected;
    public int priority;

    public FormatOption(String label, int type) {
        this.label = label;
        this.type = type;
    }

    @Override
    public final String toString() {
        // Every case, default included, returns the label, so type never changes the text.
        switch (this.type) {
            case 1:
                return this.label;
            case 2:
                return this.label;
            case 3:
                return this.label;
            case 4:
                return this.label;
            case 5:
                return this.label;

            case 6:
                return this.label;
            default:
                return this.label;
        }
    }
}
