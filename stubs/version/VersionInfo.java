// Stand-in for a PDF library's version holder, handed on to OpenPDF's product version.
package version;

import com.lowagie.text.Document;

public final class VersionInfo {
    private static final VersionInfo INSTANCE = new VersionInfo();
    public final String description = Document.getVersion();

    public static VersionInfo getInstance() {
        return INSTANCE;
    }
}
