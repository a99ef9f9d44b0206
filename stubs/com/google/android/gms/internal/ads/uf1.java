// Stands for Bouncy Castle's RecipientOperator: the operator a recipient resolves to.
package com.google.android.gms.internal.ads;

public class uf1 {
    public Object a;
}
