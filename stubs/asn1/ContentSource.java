// Bridge: the renamed ASN.1 choice marker, Bouncy Castle's ASN1Choice.
package asn1;

import org.bouncycastle.asn1.ASN1Choice;

public interface ContentSource extends ASN1Choice {
}
