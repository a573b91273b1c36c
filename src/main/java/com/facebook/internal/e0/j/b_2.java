/*
 * Orders error reports newest first by descending timestamp c, with reports that have no timestamp
 * placed before all others; for example, timestamps 5, null and 9 sort as null, 9, 5.
 */
package com.facebook.internal.e0.j;

import java.util.Comparator;

public final class b_2 implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        int result;

        final Long timestamp1 = ((a) o1).c;
        final Long timestamp2 = ((a) o2).c;

        if (timestamp1 == null) {
            result = timestamp2 == null ? 0 : -1;
        } else if (timestamp2 == null) {
            result = 1;
        } else {
            result = timestamp2.compareTo(timestamp1);
        }

        return result;
    }
}
