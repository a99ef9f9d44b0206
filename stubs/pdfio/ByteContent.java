// Stand-in for iText 7 ReaderProperties: the password a PDF is opened with.
package pdfio;

public class ByteContent {
    public byte[] bytes;
}
