package com.facebook.internal.e0.i;

import com.facebook.internal.e0.b_2;
import com.facebook.internal.e0.c_2;

import f.g.k_2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class a {
    public static boolean b = false;
    public static final Set<Object> a;

    static {
        a = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());
    }

    /**
     * Does nothing unless b is set; then o is remembered in a. The set holds o only weakly, so it
     * drops out once o is garbage collected.
     */
    public static void a(final Throwable t, final Object o) {
        if (!b) {
            return;
        }
        a.add(o);
        // The throwable is reported only when k_2.a() allows it, but o is recorded either way.
        if (k_2.a()) {
            b_2.a(t);
            new c_2(t, c_2.b_2.CrashShield, null).b();
        }
    }

    /**
     * Reports whether o was recorded by a(Throwable, Object) and has not yet been collected.
     */
    public static boolean b(final Object o) {
        return a.contains(o);
    }
}
