package elvibex.filereader.office.pdf.word.DocsReader.fc.ss.format;

/**
 * Joins text parts in order, e.g. a message, a line break and a link.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
