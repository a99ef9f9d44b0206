/*
 * Holds the settings for one PDF output: the file name, the target directory, the compression, the
 * white margin and the page size. The constructor's flags pick defaults bit by bit, and equals,
 * hashCode and toString all cover the same five fields.
 */
package app.dialog;

import android.os.Environment;

import text.Strings;

import com.google.android.gms.internal.measurement.u1_2;

import java.io.File;
import java.io.Serializable;

public final class PdfOptions implements Serializable {
    public String name;

    public final String directory;

    public CompressionLevel compression;

    public boolean whiteMargin;

    public PageSize pageSize;

    /**
     * Bit 1 replaces name with PDF_ plus the current time in milliseconds, bit 2 replaces
     * directory with a fixed folder under external storage, and bit 4 sets compression to LOW;
     * other bits are ignored. With flags 7 all three arguments are ignored, and with flags 24 all
     * three are used as given. whiteMargin always starts false and pageSize starts null.
     */
    public PdfOptions(String name, String directory, CompressionLevel compression, int flags) {
        if ((flags & 1) != 0) {
            name = Strings.concatLong("PDF_", System.currentTimeMillis());
        }
        if ((flags & 2) != 0) {
            File directoryFile = new File(Environment.getExternalStorageDirectory(),
                    "Documents/All Document Reader Image To PDF");
            directory = directoryFile.getPath();
            u1_2.l(directory, "File(Environment.getExte\u2026y(), DIRECTORY_NAME).path");
        }
        if ((flags & 4) != 0) {
            compression = CompressionLevel.LOW;
        }

        u1_2.m(name, "name");
        u1_2.m(directory, "directory");
        u1_2.m(compression, "compression");
        this.name = name;
        this.directory = directory;
        this.compression = compression;
        this.whiteMargin = false;
        this.pageSize = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof PdfOptions)) return false;

        PdfOptions options = (PdfOptions) other;

        if (!u1_2.d(this.name, options.name)) return false;

        if (!u1_2.d(this.directory, options.directory)) return false;

        if (this.compression != options.compression) return false;

        if (this.whiteMargin != options.whiteMargin) return false;

        return this.pageSize == options.pageSize;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        result = Strings.hashStep(this.directory, result, 31);
        result = (result + this.compression.hashCode()) * 31;
        result = (result + (this.whiteMargin ? 1 : 0)) * 31;
        // A null pageSize adds 0 to the hash, which agrees with equals treating two null page
        // sizes as equal.
        return result + (this.pageSize == null ? 0 : this.pageSize.hashCode());
    }

    @Override
    public final String toString() {
        String name = this.name;
        CompressionLevel compression = this.compression;
        boolean whiteMargin = this.whiteMargin;
        PageSize pageSize = this.pageSize;

        StringBuilder sb = Strings.startBuilder("Options(name=", name, ", directory=");
        sb.append(this.directory);
        sb.append(", compression=");
        sb.append(compression);
        sb.append(", whiteMargin=");
        sb.append(whiteMargin);
        sb.append(", pageSize=");
        sb.append(pageSize);
        sb.append(")");
        return sb.toString();
    }
}
