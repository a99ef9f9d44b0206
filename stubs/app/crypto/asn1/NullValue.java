// Stands for Bouncy Castle's DERNull.
package app.crypto.asn1;

import org.bouncycastle.asn1.DERNull;

public final class NullValue {
    public static final DERNull INSTANCE = DERNull.INSTANCE;
}
