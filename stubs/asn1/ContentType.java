// Bridge: the renamed ASN.1 set, Bouncy Castle's ASN1Set (as a DER set); elements holds its members as ContentInfo2.
package asn1;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERSet;

public class ContentType extends DERSet implements ContentInfo2 {
    public final ContentInfo2[] elements;

    public ContentType(ASN1Encodable[] members) {
        super(members);
        ASN1Encodable[] sorted = toArray();
        elements = new ContentInfo2[sorted.length];
        for (int i = 0; i < sorted.length; i++) {
            elements[i] = ContentParser.wrap(sorted[i]);
        }
    }

    public static ContentType from(Object obj) {
        return obj instanceof ContentType ? (ContentType) obj : new ContentType(ASN1Set.getInstance(obj).toArray());
    }
}
