// Stands for iText's CMapLocation: finds a CMap by name and opens a tokenizer on it.
package app.cmap;

import app.pdf.Tokenizer;

import java.io.IOException;

public interface CMapLocation {
    Tokenizer loadCMap(String fileName) throws IOException;
}
