// Bridge: the renamed ASN.1 encodable, Bouncy Castle's ASN1Encodable.
package asn1;

import org.bouncycastle.asn1.ASN1Encodable;

public interface ContentInfo2 extends ASN1Encodable {
}
