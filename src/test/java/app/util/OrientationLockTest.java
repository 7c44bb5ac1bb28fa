/*
 * Checks that restoreOrientation resets an activity's requested orientation only when a saved
 * value exists for it and is a specific orientation. restore starts every case from portrait (1)
 * and stores the saved value under the activity's hashCode, the key the map is indexed by.
 */
package app.util;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrientationLockTest {
    private int restore(Integer saved) {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setRequestedOrientation(1);
        if (saved != null) {
            OrientationLock.savedOrientations.put(activity.hashCode(), saved);
        }
        OrientationLock.restoreOrientation(activity);
        return activity.getRequestedOrientation();
    }

    @Test
    public void clearsOnlyASavedSpecificOrientation() {
        // In Android's ActivityInfo constants, 0 is landscape and -1 unspecified. A saved 0 clears
        // the request to -1, while a saved -1 or no entry leaves portrait in place.
        assertEquals(-1, restore(0));
        assertEquals(1, restore(-1));
        assertEquals(1, restore(null));
    }
}
