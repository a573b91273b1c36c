package com.facebook.internal.e0.i;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;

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
        // The throwable is reported only when auto logging of app events is enabled, but o is recorded either way.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(t);
            InstrumentData.Builder.build(t, InstrumentData.Type.CrashShield).save();
        }
    }

    /**
     * Reports whether o was recorded by a(Throwable, Object) and has not yet been collected.
     */
    public static boolean b(final Object o) {
        return a.contains(o);
    }
}
