// Bridge: the renamed ASN.1 sequence, Bouncy Castle's ASN1Sequence (as a DER sequence); elements are handed out as ContentInfo2.
package asn1;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

/**
 * get rewraps each element: object identifiers come back as new ContentObjectId copies, and other
 * foreign elements as a lambda giving their ASN.1 primitive.
 */
public abstract class ContentParser extends DERSequence implements ContentInfo2 {
    public ContentParser(ASN1Encodable[] elements) {
        super(elements);
    }

    public ContentParser(ASN1EncodableVector vector) {
        super(vector);
    }

    public static ContentParser from(Object obj) {
        return obj instanceof ContentParser ? (ContentParser) obj : new ContentSequence(ASN1Sequence.getInstance(obj).toArray());
    }

    public static ContentInfo2 wrap(ASN1Encodable element) {
        if (element instanceof ContentInfo2) {
            return (ContentInfo2) element;
        }
        if (element instanceof ASN1ObjectIdentifier) {
            return new ContentObjectId(((ASN1ObjectIdentifier) element).getId());
        }
        final ASN1Primitive primitive = element.toASN1Primitive();
        return () -> primitive;
    }

    public ContentInfo2 get(int index) {
        return wrap(getObjectAt(index));
    }

    public Enumeration elements() {
        return getObjects();
    }

    public ContentParser toSequence() {
        return this;
    }
}
