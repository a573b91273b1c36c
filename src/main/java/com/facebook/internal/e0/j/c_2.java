package com.facebook.internal.e0.j;

import f.d.a.j_2;
import f.g.p;
import f.g.t;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Upload callback that deletes the sent log files only after the server confirms success.
 */
public final class c_2 implements p.c_2 {

    public final ArrayList a;

    public c_2(ArrayList logFiles) {
        this.a = logFiles;
    }

    @Override
    public void a(t response) {
        try {
            // Files are kept whenever the response carries an error or success is false, so they
            // can be sent again later.
            if (null == response.c) {
                if (response.b.getBoolean("success")) {
                    // Deletes each file by the name stored in a.
                    for (int i = 0; a.size() > i; i++) {
                        j_2.d(((a) a.get(i)).a);
                    }
                }
            }
        } catch (JSONException e) {
            // ignored
        }
    }
}
