/*
 * Six ObjectIdentifier constants, parsed once from dotted strings and shared through this
 * interface. All of them sit under the arc 1.2.392.200011.61.1.1, branch into .1 and .3, and end
 * in 2, 3 or 4.
 */
package oid;

import asn1.ObjectIdentifier;

public interface OidConstants {
   public static final ObjectIdentifier oidTypeA = new ObjectIdentifier("1.2.392.200011.61.1.1.1.2");
   public static final ObjectIdentifier oidTypeB = new ObjectIdentifier("1.2.392.200011.61.1.1.1.3");
   public static final ObjectIdentifier oidTypeC = new ObjectIdentifier("1.2.392.200011.61.1.1.1.4");
   public static final ObjectIdentifier oidTypeD = new ObjectIdentifier("1.2.392.200011.61.1.1.3.2");
   public static final ObjectIdentifier oidTypeE = new ObjectIdentifier("1.2.392.200011.61.1.1.3.3");
   public static final ObjectIdentifier oidTypeF = new ObjectIdentifier("1.2.392.200011.61.1.1.3.4");
}
