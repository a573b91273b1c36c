/*
 * Checks MyPreference under Robolectric. A fresh instance reports ads shown and an empty saved
 * root. After a one-status root is saved and ads are turned off, a second instance on the same
 * application reads both values back, so the values outlive the first object.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.robolectric.RuntimeEnvironment;

import com.dorraro.mine.data.Msg;
import com.dorraro.mine.data.Root;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)

public class MyPreferenceTest {

    @Test
    public void readsTheResourceDefaultAndKeepsTheSavedRoot() {
        MyPreference preference = new MyPreference(RuntimeEnvironment.getApplication());
        assertTrue(preference.isAdShown());
        assertTrue(preference.getRoot().msg.isEmpty());

        Root root = new Root();
        Msg msg = new Msg();
        msg.id = "7";
        msg.video = "http://127.0.0.1/7.mp4";
        root.msg.add(msg);
        preference.saveRoot(root);
        preference.setShow(false);

        // A new instance is made so the asserts read what was saved, not the first object's
        // fields.
        MyPreference again = new MyPreference(RuntimeEnvironment.getApplication());
        assertEquals("http://127.0.0.1/7.mp4", again.getRoot().msg.get(0).video);
        assertEquals(false, again.isAdShown());
    }
}
