// Bridge: the renamed default X.500 name style, Bouncy Castle's BCStyle, with its symbol table in reach.
package styles;

import java.util.Hashtable;

import names.NameStyle;

import org.bouncycastle.asn1.x500.style.BCStyle;

public class StandardStyle extends BCStyle implements NameStyle {
    public static final StandardStyle INSTANCE = new StandardStyle();

    public final Hashtable symbols = defaultSymbols;
}
