/*
 * Handles the response to a request for the listed error reports. It deletes each report's file by
 * name only when the response has no error and its JSON field success is true. A JSONException is
 * swallowed, so the files stay in place.
 */
package com.facebook.internal.e0.j;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentUtility;

import java.util.ArrayList;

import org.json.JSONException;

public final class c_2 implements GraphRequest.Callback {

    public final ArrayList a;

    public c_2(ArrayList logFiles) {
        this.a = logFiles;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        try {
            if (null == response.getError()) {
                if (response.getJSONObject().getBoolean("success")) {
                    for (int i = 0; a.size() > i; i++) {
                        InstrumentUtility.deleteFile(((a) a.get(i)).a);
                    }
                }
            }
        } catch (JSONException e) {
            // ignored
        }
    }
}
