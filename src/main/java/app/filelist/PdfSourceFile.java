/*
 * Holds one PDF entry for the merge and split screens: its URI, file, display name, size,
 * selection and protection flags, and lazily opened readers. Each constructor takes the name and
 * size from a different source: a lookup by URI scheme, values passed in directly, or a plain
 * path. getFile and getPdfReader create their results on first use and cache them in fields. close
 * releases the page, renderer and descriptor held for rendering.
 */
package app.filelist;

import elvibex.filereader.office.pdf.word.views.MergePDFInternalActivity;

import android.content.Context;
import android.database.Cursor;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.config.ConfigHelper;

import com.google.android.gms.internal.measurement.u1_2;
import com.image.pdf.converter.SplitPDF.SplitPDFActivity;

import f6.f2_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import lc.a_2;
import lc.i_2;

import nc.c3_2;

public final class PdfSourceFile {
    /**
     * Set only by the two constructors that take an index; otherwise null.
     */
    public Integer index;
    public Uri uri;
    public File file;
    public Context context;
    /**
     * When set, getPdfReader opens the reader by this path instead of loading the file's bytes.
     */
    public String filePath;
    public PdfRenderer pdfRenderer;
    public ParcelFileDescriptor fileDescriptor;
    public PdfRenderer.Page currentPage;
    public boolean isPasswordProtected;
    public boolean isSelected;
    /**
     * In bytes. It stays 0 for a URI whose scheme is neither file nor content, so the merge size
     * limit never skips such an entry.
     */
    public long fileSize;
    public String fileName = "";
    public c3_2 pdfReader;
    public int pageCount;
    public boolean isProcessed;

    public PdfSourceFile(Context context, Uri uri) {
        u1_2.m(context, "context");
        this.uri = uri;
        this.context = context;
        u1_2.j(uri);
        String scheme = uri.getScheme();
        boolean isFileScheme = u1_2.d("file", scheme);
        if (isFileScheme) {
            this.fileName = uri.getLastPathSegment();
            File file = new File(uri.getPath());
            this.file = file;
            this.fileSize = file.length();
            File storedFile = this.file;
            u1_2.j(storedFile);
            storedFile.lastModified();
            return;
        }
        if (u1_2.d("content", scheme)) {
            // For a content URI the provider is asked for the display-name and size columns of the
            // first row. A missing name falls back to a fixed default, and a failed query leaves
            // the name empty and the size 0.
            try (Cursor query = this.context.getContentResolver().query(this.uri, null, null, null, null)) {
                if (query != null) {
                    int nameColumnIndex = query.getColumnIndex("_display_name");
                    int sizeColumnIndex = query.getColumnIndex("_size");
                    query.moveToFirst();
                    String displayName = query.getString(nameColumnIndex);
                    if (displayName == null) {
                        displayName = "Input Document.pdf";
                    }
                    this.fileName = displayName;
                    this.fileSize = query.getLong(sizeColumnIndex);
                    query.close();
                }
            } catch (Exception e) {
                if (this.fileName == null) {
                    this.fileName = "Input File";
                }
            }
            // file is not assigned on this path, so getFile later derives one from the URI's path
            // component.
            String pathFromUri = ConfigHelper.getPathFromUri(context, uri);
            if (pathFromUri != null) {
                File resolvedFile = new File(pathFromUri);
                if (resolvedFile.exists()) {
                    resolvedFile.lastModified();
                }
            }
        }
    }

    public final void close() throws IOException {
        // The page is closed before the renderer, because a PdfRenderer cannot be closed while one
        // of its pages is still open.
        PdfRenderer.Page page = this.currentPage;
        if (page != null) {
            u1_2.j(page);
            page.close();
        }
        PdfRenderer pdfRenderer = this.pdfRenderer;
        if (pdfRenderer != null) {
            u1_2.j(pdfRenderer);
            pdfRenderer.close();
        }
        ParcelFileDescriptor parcelFileDescriptor = this.fileDescriptor;
        if (parcelFileDescriptor != null) {
            u1_2.j(parcelFileDescriptor);
            parcelFileDescriptor.close();
        }
    }

    public final File getFile() {
        // The file is built once from the URI's path component and then reused on later calls.
        if (this.file == null) {
            Uri uri = this.uri;
            u1_2.j(uri);
            String path = uri.getPath();
            this.file = path != null ? new File(path) : null;
        }
        File file = this.file;
        u1_2.j(file);
        return file;
    }

    // Opens the reader from the stored path, or from the file's bytes when no path is set.
    public final c3_2 getPdfReader() {
        Log.e("TAG", "getPdfReader: check Split");
        // A reader is created only once. After a failure pdfReader stays null, so the next call
        // tries again.
        if (pdfReader == null) {
            Log.e("TAG", "getPdfReader: check Split1");
            String filePath = this.filePath;
            try {
                c3_2 reader;
                if (filePath == null) {
                    InputStream inputStream = new FileInputStream(this.file);
                    a_2 source;
                    try {
                        byte[] bytes = i_2.o(inputStream);
                        source = new a_2(bytes);
                    } finally {
                        // The stream is closed even when reading fails, and an error while closing
                        // is ignored.
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    f2_2 properties = new f2_2(2);
                    properties.c = false;
                    reader = new c3_2(source, properties);
                } else {
                    reader = new c3_2(filePath);
                }
                pdfReader = reader;
            } catch (Exception e) {
                Log.e("TAG", "getPdfReader: check Split4 exception-->" + e.getMessage());
                e.printStackTrace();
                return null;
            }
        }
        return pdfReader;
    }

    /**
     * Takes the name, size, flags and index as given, without querying the URI. It builds file
     * from filePath, which therefore must not be null.
     */
    public PdfSourceFile(MergePDFInternalActivity activity, Uri uri, String filePath, boolean isPasswordProtected, boolean isSelected, int index, String fileName, long fileSize) {
        this.uri = uri;
        this.context = activity;
        this.filePath = filePath;
        this.isPasswordProtected = isPasswordProtected;
        this.isSelected = isSelected;
        this.isProcessed = false;
        this.index = Integer.valueOf(index);
        u1_2.j(uri);
        uri.getScheme();
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.file = new File(filePath);
    }

    /**
     * Works like the Context constructor, except that for a file URI the file and its size come
     * from filePath rather than from the URI. filePath is kept so getPdfReader opens by path.
     */
    public PdfSourceFile(SplitPDFActivity splitPDFActivity, Uri uri, String filePath) {
        u1_2.m(splitPDFActivity, "context");
        this.uri = uri;
        this.context = splitPDFActivity;
        this.filePath = filePath;
        u1_2.j(uri);
        String scheme = uri.getScheme();
        boolean isFileScheme = u1_2.d("file", scheme);
        if (isFileScheme) {
            this.fileName = uri.getLastPathSegment();
            File file = new File(filePath);
            this.file = file;
            this.fileSize = file.length();
            File storedFile = this.file;
            u1_2.j(storedFile);
            storedFile.lastModified();
            return;
        }
        if (u1_2.d("content", scheme)) {
            try (Cursor query = this.context.getContentResolver().query(this.uri, null, null, null, null)) {
                if (query != null) {
                    int nameColumnIndex = query.getColumnIndex("_display_name");
                    int sizeColumnIndex = query.getColumnIndex("_size");
                    query.moveToFirst();
                    String displayName = query.getString(nameColumnIndex);
                    if (displayName == null) {
                        displayName = "Input Document.pdf";
                    }
                    this.fileName = displayName;
                    this.fileSize = query.getLong(sizeColumnIndex);
                    query.close();
                }
            } catch (Exception e) {
                if (this.fileName == null) {
                    this.fileName = "Input File";
                }
            }
            String pathFromUri = ConfigHelper.getPathFromUri(splitPDFActivity, uri);
            if (pathFromUri != null) {
                File resolvedFile = new File(pathFromUri);
                if (resolvedFile.exists()) {
                    resolvedFile.lastModified();
                }
            }
        }
    }

    /**
     * Builds an entry from a plain path with no URI, taking the name and size from the file;
     * filePath must not be null for these steps to succeed.
     */
    public PdfSourceFile(String filePath, Integer index) {
        File file;
        this.fileName = "";
        if (filePath != null) {
            file = new File(filePath);
        } else {
            file = null;
        }
        this.file = file;
        u1_2.j(file);
        file.lastModified();
        File storedFile = this.file;
        u1_2.j(storedFile);
        this.fileName = storedFile.getName();
        File sizedFile = this.file;
        u1_2.j(sizedFile);
        this.fileSize = sizedFile.length();
        this.index = index;
        this.filePath = filePath;
    }
}
