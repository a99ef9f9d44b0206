// A Material date-picker internal under its obfuscated name: y a state constant, c its action.
package com.google.android.material.datepicker;

public abstract class l {
    public static int y;

    public abstract void c();
}
