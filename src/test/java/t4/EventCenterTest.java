package t4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventCenterTest {
    @Test
    public void postReachesEachSubscriberOfThatNameOnlyOnMainThread() throws Exception {
        List<String> got = new ArrayList<>();
        EventCenter.instance.subscribe("update_user_account_count", v -> got.add("a:" + v + ":" + (Looper.myLooper() == Looper.getMainLooper())));
        EventCenter.instance.subscribe("update_user_account_count", v -> got.add("b:" + v));
        EventCenter.instance.subscribe("other", v -> got.add("other:" + v));
        Thread poster = new Thread(() -> EventCenter.instance.post("update_user_account_count", 5));
        poster.start();
        poster.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("a:5:true", "b:5"), got);
    }
}
