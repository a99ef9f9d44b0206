// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): loads an optional extension's constructor.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface w30 {
    Constructor<?> i() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException;
}
