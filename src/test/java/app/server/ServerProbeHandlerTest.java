package app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerProbeHandlerTest {
    @Test
    public void onlyTheFirstConnectCountsAsAWin() throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        ExecutorCompletionService<Object> cs = new ExecutorCompletionService<>(Executors.newSingleThreadExecutor());
        ServerProbeHandler handler = new ServerProbeHandler(latch, "127.0.0.1:5100", cs);
        assertTrue(handler.onConnect(null));
        assertFalse(handler.onConnect(null));
        Pair result = (Pair) cs.take().get();
        assertEquals(true, result.first);
        assertEquals("127.0.0.1:5100", result.second);
        assertEquals(null, cs.poll());
        assertEquals(0, latch.getCount());
    }
}
