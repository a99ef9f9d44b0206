// Bridge: the renamed ASN.1 object base, Bouncy Castle's ASN1Object.
package asn1;

import org.bouncycastle.asn1.ASN1Object;

public abstract class ContentNode extends ASN1Object implements ContentInfo2 {
}
