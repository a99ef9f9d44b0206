/*
 * Scans external storage through MediaStore for PDF, office, text and similar documents, newest
 * first, and builds a PdfFile for each existing, non-empty match. It first deletes the app's cache
 * directory. PDFs are opened to flag them as locked or damaged; other types are added directly.
 * Each accepted file increments the caller's shared IntRef. On success the list goes to the
 * listener through NotifyListCoroutine; if anything throws, NotifyEmptyCoroutine is used instead.
 * Both are given the scope that create saved in scanResult.
 */
package pdf;

import app.host.HostActivity;

import elvibex.filereader.office.pdf.word.utils.PdfFile;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.artifex.mupdf.fitz.Document;
import com.google.android.gms.internal.measurement.u1_2;

import config.ErrorReporter;

import continuation.SuspendCallback;

import coroutine.LambdaImpl;


import functions.AdListener;
import functions.CoroutineAction;

import java.io.File;
import java.util.ArrayList;

import app.logging2.Logger2;
import app.logging2.LoggerRegistry;

import result.Done;
import kotlin.Result.Failure;
import result.Outcome;

import runtime.IntRef;

import app.task.MainDispatcher;
import kotlinx.coroutines.CoroutineScope;

import text.StringUtils;

public final class PdfScanCoroutine extends LambdaImpl implements CoroutineAction {
    public final AdListener callback;
    public final HostActivity context;
    /**
     * This counts accepted files, not cursor rows. For example, 10 rows of which 3 are missing on
     * disk raise it by 7.
     */
    public final IntRef progress;
    /**
     * create sets this to its value argument, and invokeSuspend reads it back as the
     * CoroutineScope passed to the notification coroutines.
     */
    public Object scanResult;

    public PdfScanCoroutine(HostActivity hostActivity, IntRef intRef, AdListener callback, SuspendCallback completion) {
        super(2, completion);
        this.context = hostActivity;
        this.progress = intRef;
        this.callback = callback;
    }

    @Override
    public final SuspendCallback create(Object value, SuspendCallback completion) {
        IntRef progress = this.progress;
        AdListener callback = this.callback;
        PdfScanCoroutine coroutine = new PdfScanCoroutine(this.context, progress, callback, completion);
        // The scope must be saved here because invokeSuspend receives only the resume value.
        coroutine.scanResult = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a fresh instance bound to the given scope and starts its body right away
        // with Done.
        return ((PdfScanCoroutine) create((CoroutineScope) scope, (SuspendCallback) completion)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        ErrorReporter.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scanResult;
        HostActivity context = this.context;
        try {
            ArrayList files = new ArrayList();
            // outcome starts as the empty list, so a run that matches no rows still succeeds and
            // delivers an empty list.
            outcome = files;
            File cacheDir = context.getCacheDir();
            u1_2.l(cacheDir, "cacheDir");
            // deleteRecursively removes the cache directory itself along with its contents. Its
            // boolean result is not checked, so a partial delete does not stop the scan.
            kotlin.io.FilesKt.deleteRecursively(cacheDir);
            Uri contentUri = MediaStore.Files.getContentUri("external");
            String[] projection = new String[]{"_data", "title", "_size", "mime_type"};
            // Each extension is turned into a MIME type by the platform map. The selection has one
            // mime_type=? per entry, so adding a type means extending both the array and the
            // selection.
            String[] mimeTypes = new String[]{
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtx"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtf"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("html"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("epub"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("xml"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("potx"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("xltx"),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension("dotx")};
            // Rows come ordered by date_modified descending, and the list keeps that order.
            Cursor cursor = context.getContentResolver().query(contentUri, projection, "mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=?", mimeTypes, "date_modified desc");
            if (cursor != null) {
                try {
                while (cursor.moveToNext()) {
                    int dataIndex = cursor.getColumnIndex("_data");
                    int titleIndex = cursor.getColumnIndex("title");
                    int sizeIndex = cursor.getColumnIndex("_size");
                    cursor.getColumnIndex("mime_type");
                    Logger2 logger = LoggerRegistry.rootLogger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.logInfo(args);
                    String pdfName = cursor.getString(dataIndex);
                    File file = new File(pdfName);
                    String fileName = file.getName();
                    u1_2.l(fileName, "path.name");
                    // The extension is the text after the last dot in the file name. For example,
                    // "report.final.docx" gives "docx".
                    String extension = fileName.substring(StringUtils.lastIndexOf(fileName, ".", 6) + 1);
                    u1_2.l(extension, "this as java.lang.String).substring(startIndex)");
                    // Rows with a size of zero or less, or whose file no longer exists, are
                    // skipped and not counted.
                    if (cursor.getDouble(sizeIndex) > 0.0 && file.exists()) {
                        this.progress.value++;
                        // Names whose extension ends in pdf go to the inspection branch. All
                        // others, such as docx or txt, are added without being opened and are
                        // never flagged locked or damaged.
                        if (!StringUtils.endsWith(extension, "pdf", false)) {
                            Object creator = PdfFile.CREATOR;
                            PdfFile pdfFile = new PdfFile(cursor.getString(titleIndex), file.getPath(), new Long(file.lastModified()), com.bumptech.glide.d_2.k(cursor.getLong(sizeIndex)), new Long(cursor.getLong(sizeIndex)), extension, com.bumptech.glide.d_2.o(file.getPath()).toString(), false, false);
                            files.add(pdfFile);
                        } else {
                            // PDFs are opened to find out whether they are encrypted or damaged
                            boolean locked = false;
                            Object openResult;
                            try {
                                Document document = Document.openDocument(file.getPath());
                                try {
                                    // A PDF counts as locked when it is not an unencrypted PDF.
                                    // destroy runs in finally, so the native document is released
                                    // even if the check throws.
                                    locked = !document.isUnencryptedPDF();
                                } finally {
                                    document.destroy();
                                }
                                openResult = Done.INSTANCE;
                            } catch (Throwable th) {
                                openResult = ErrorReporter.createFailure(th);
                            }
                            Throwable openError = Outcome.exceptionOf(openResult);
                            boolean damaged;
                            if (openError != null) {
                                // An open error marks the file damaged only when its message
                                // contains one of these two fragments. For example, "no objects
                                // found" gives damaged true and locked false. Any other error
                                // leaves both flags false, and the file is still listed.
                                damaged = StringUtils.contains(openError.getMessage(), "no objects found") || StringUtils.contains(openError.getMessage(), "cannot tell in file");
                                locked = false;
                            } else {
                                damaged = false;
                            }
                            Logger2 pdfLogger = LoggerRegistry.rootLogger;
                            file.getPath();
                            Object[] pdfArgs = new Object[0];
                            pdfLogger.getClass();
                            Logger2.logInfo(pdfArgs);
                            Object creator = PdfFile.CREATOR;
                            String name = cursor.getString(titleIndex);
                            String path = file.getPath();
                            long lastModified = file.lastModified();
                            Long lastModifiedValue = new Long(lastModified);
                            String sizeText = com.bumptech.glide.d_2.k(cursor.getLong(sizeIndex));
                            long size = cursor.getLong(sizeIndex);
                            Long sizeValue = new Long(size);
                            String uriString = com.bumptech.glide.d_2.o(file.getPath()).toString();
                            u1_2.l(uriString, "getUriFromPath(path.path).toString()");
                            files.add(new PdfFile(name, path, lastModifiedValue, sizeText, sizeValue, extension, uriString, locked, damaged));
                        }
                    }
                }
                } finally {
                    // The cursor is closed even when a row throws. That exception then reaches the
                    // outer catch.
                    cursor.close();
                }
            }
        } catch (Throwable th) {
            // A throw anywhere, including during cache deletion or the query, replaces the partly
            // filled list with a Failure, so files already collected are not delivered.
            outcome = ErrorReporter.createFailure(th);
        }
        boolean succeeded = !(outcome instanceof Failure);
        AdListener callback = this.callback;
        if (succeeded) {
            ArrayList files = (ArrayList) outcome;
            kotlinx.coroutines.scheduling.d_2 scheduler = MainDispatcher.defaultScheduler;
            com.bumptech.glide.f_2.L(scope, kotlinx.coroutines.internal.m.a, 0, new NotifyListCoroutine(callback, files, null), 2);
        }
        // When exceptionOf finds an exception, the error is logged under the PDFUtils tag and
        // NotifyEmptyCoroutine is handed to the scope, so the listener receives null.
        Throwable error = Outcome.exceptionOf(outcome);
        if (error != null) {
            Logger2 logger = LoggerRegistry.rootLogger;
            Object[] args = new Object[0];
            logger.getClass();
            Logger2.logInfo(args);
            Log.e("PDFUtils", "get Files pdf", error);
            kotlinx.coroutines.scheduling.d_2 scheduler = MainDispatcher.defaultScheduler;
            com.bumptech.glide.f_2.L(scope, kotlinx.coroutines.internal.m.a, 0, new NotifyEmptyCoroutine(callback, null), 2);
        }
        // The caller gets the same outcome wrapped in Outcome: either the list or the Failure.
        return new Outcome(outcome);
    }
}
