// Bridge: the renamed X.500 name style, Bouncy Castle's X500NameStyle; areEqual compares through BCStyle.
package names;

import asn1.x500.X500Name;

import org.bouncycastle.asn1.x500.style.BCStyle;

public interface NameStyle {
    static boolean areEqual(X500Name first, X500Name second) {
        return BCStyle.INSTANCE.areEqual(org.bouncycastle.asn1.x500.X500Name.getInstance(first), org.bouncycastle.asn1.x500.X500Name.getInstance(second));
    }
}
