/*
 * Base for readers that decrypt a stream and return its whole content. read calls the subclass's
 * resolve, opens the source, and when the resolved object is a StreamDecryptor it wraps the input
 * in a DecryptingInputStream with that decryptor's cipher, buffers it in 32 KiB and reads every
 * byte. An IOException becomes a ContentException, the opened input is closed in finally, and
 * other throwables pass through unchanged.
 */
package app.crypto.stream;

import app.crypto.algorithms.DigestAlgorithm;
import app.crypto.asn1.ObjectIdentifier;
import app.crypto.decrypt.CipherDecryptor;
import app.crypto.io.DecryptingInputStream;
import app.crypto.oids.AlgorithmOids;
import app.crypto.operator.StreamDecryptor;
import app.io.StreamUtils;
import app.util.Strings;

import com.google.android.gms.internal.ads.uf1;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;

public abstract class StreamReader {
    public final DigestAlgorithm ivSpec;
    /**
     * Not final: subclasses set it after the constructor, and GroupedList groups readers by it.
     */
    public Selector filter;
    public final DigestAlgorithm keySpec;
    public final InputStreamReader source;

    /**
     * The first algorithm becomes keySpec and the second ivSpec; KeyedReader passes the recipient
     * algorithm first.
     */
    public StreamReader(DigestAlgorithm digestAlgorithm, DigestAlgorithm digestAlgorithm2, InputStreamReader inputStreamReader) {
        this.keySpec = digestAlgorithm;
        this.ivSpec = digestAlgorithm2;
        this.source = inputStreamReader;
    }

    public abstract uf1 resolve(Request request) throws ContentException;

    public final byte[] read(Request request) {
        try {
            InputStream input = null;
            try {
                // resolve runs before the source is opened, so if it fails input is still null and
                // finally has nothing to close.
                uf1 resolved = resolve(request);
                input = this.source.open();
                Object obj = resolved.a;
                if (obj instanceof StreamDecryptor) {
                    // The resolved object is cast to CipherDecryptor, so this path needs that
                    // class, not just any StreamDecryptor.
                    CipherDecryptor decryptor = (CipherDecryptor) (StreamDecryptor) obj;
                    decryptor.getClass();
                    Cipher cipher = decryptor.cipher;
                    DecryptingInputStream decryptingStream = new DecryptingInputStream(input, cipher);
                    String contentTypeId = AlgorithmOids.dataContent.id;
                    new ObjectIdentifier(contentTypeId);
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(decryptingStream, 32768);
                    FileViewHolder holder = new FileViewHolder(bufferedInputStream);
                    int sizeLimit = ContentConstants.sizeLimit;
                    return StreamUtils.toByteArray(holder);
                }
                Strings.rejectType(obj);
                throw null;
            } catch (IOException e) {
                // The wrapped message keeps the cause's text, as in "unable to parse internal
                // stream: " followed by the IOException's message.
                throw new ContentException("unable to parse internal stream: " + e.getMessage(), e);
            } finally {
                if (input != null) {
                    input.close();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, ContentException included, without wrapping or
            // declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
