// Stand-in for MuPDF's com.artifex.mupdf.fitz.Document (native engine): PDF only, handed on to PDFBox.
package com.artifex.mupdf.fitz;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;

/**
 * Opens only PDF, through PDFBox, where MuPDF also reads formats such as EPUB, and the magic
 * argument is ignored. When the empty password fails, doc stays null, so needsPassword holds and
 * countPages gives 0 until authenticatePassword reloads the file.
 */
public class Document {
    private final File file;
    private final byte[] buffer;
    private PDDocument doc;
    private PDFRenderer renderer;
    private boolean encrypted;

    private Document(File file, byte[] buffer) {
        this.file = file;
        this.buffer = buffer;
        try {
            load("");
        } catch (InvalidPasswordException e) {
            encrypted = true;
        } catch (IOException e) {
            throw new RuntimeException("cannot open document: " + e.getMessage(), e);
        }
    }

    public static Document openDocument(String filename) {
        return new Document(new File(filename), null);
    }

    public static Document openDocument(byte[] buffer, String magic) {
        return new Document(null, buffer);
    }

    private void load(String password) throws IOException {
        PDDocument loaded = file != null ? Loader.loadPDF(file, password) : Loader.loadPDF(buffer, password);
        if (doc != null) doc.close();
        doc = loaded;
        encrypted |= loaded.isEncrypted();
        renderer = new PDFRenderer(loaded);
    }

    public boolean needsPassword() {
        return doc == null;
    }

    public boolean authenticatePassword(String password) {
        if (doc != null && !encrypted) return true;
        try {
            load(password == null ? "" : password);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean isUnencryptedPDF() {
        return !encrypted;
    }

    public int countPages() {
        return doc == null ? 0 : doc.getNumberOfPages();
    }

    public Page loadPage(int number) {
        if (doc == null) throw new IllegalStateException("document needs a password");
        if (number < 0 || number >= doc.getNumberOfPages()) throw new IllegalArgumentException("invalid page number: " + number);
        return new Page(doc, renderer, number);
    }

    public void destroy() {
        try {
            if (doc != null) doc.close();
        } catch (IOException ignored) {
        }
        doc = null;
    }
}
