// Material MaterialCalendar under its obfuscated name: e the shown selector (1 day, 2 year), c sets it.
package com.google.android.material.datepicker;

public abstract class k_2 {
    public int e;

    public abstract void c(int selector);
}
