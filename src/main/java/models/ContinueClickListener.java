package models;

/**
 * One row of the language list: the language code and its name in that language.
 */
public final class ContinueClickListener {
    public final String code;
    public final String name;

    public ContinueClickListener(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
