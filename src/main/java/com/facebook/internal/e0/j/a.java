/*
 * Holds one error report: its file name in a, its message in b and its timestamp in seconds in c.
 * One constructor reads an existing report file back, and the other names a new report from the
 * current time. toString writes the same two keys the file constructor reads.
 */
package com.facebook.internal.e0.j;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class a {

    public String b;
    public String a;
    public Long c;

    public a(File file) {
        a = file.getName();
        final JSONObject data = InstrumentUtility.readFile(a, true);
        if (data != null) {
            c = data.optLong("timestamp", 0);
            b = data.optString("error_message", null);
        }
    }

    /**
     * For c = 1234 the name becomes error_log_1234.json, so two reports made in the same second
     * get the same name.
     */
    public a(String errorMessage) {
        this.c = System.currentTimeMillis() / 1000L;
        this.b = errorMessage;

        StringBuffer buffer = new StringBuffer();
        buffer.append("error_log_");
        buffer.append(c);
        buffer.append(".json");
        a = buffer.toString();
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();

        try {
            if (null != c) {
                json.put("timestamp", c);
            }
            json.put("error_message", b);
        } catch (JSONException e) {
            json = null;
        }

        return null != json ? json.toString() : null;
    }
}
