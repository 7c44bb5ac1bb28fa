/*
 * Runs `TaskRunnable` under Robolectric. Each test builds it from a target, an integer kind and
 * two arguments, then runs it synchronously and checks the effect on the target or on the shared
 * `seen` list. `add` returns runnables that append a label to `seen`, so the contents of `seen`
 * show which branch ran and in what order. For kinds that hand work to the main thread, a test
 * calls `idle` after `run` before asserting.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Looper;
import android.util.*;
import android.view.*;
import android.widget.*;
import analytics.PlaybackCollector;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a0_2;
import androidx.camera.core.z1_2;
import androidx.concurrent.futures.k_2;
import com.chat.base.ui.components.ActionBarPopupWindow.ActionBarPopupWindowLayout;
import com.google.android.exoplayer2.*;
import java.util.*;
import java.util.concurrent.*;
import media.*;
import menu.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import tunnel.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Records labels and values in the order callbacks fire. JUnit creates a new test object per
     * method, so every test starts with an empty list.
     */
    final List<Object> seen = new ArrayList<>();
    /**
     * Built through the full activity lifecycle so that the views, windows and system services
     * used below have a real context.
     */
    final Activity act = Robolectric.setupActivity(Activity.class);

    /**
     * Advances the main looper clock by one second, running everything posted or delayed up to
     * that point.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * Runs on the calling thread. Only work that a kind posts to the main looper is deferred until
     * `idle`.
     */
    static void run(Object target, int kind, Object first, Object second) {
        new TaskRunnable(target, kind, first, second).run();
    }

    Runnable add(String s) {
        return () -> seen.add(s);
    }

    @Test
    public void switchAndGateRunOneOfTwo() {
        SwitchState on = new SwitchState();
        on.enabled = true;
        // Kind 0 picks between the two runnables by the switch's enabled flag. With `enabled`
        // true, only "on" is recorded.
        run(on, 0, add("on"), add("off"));
        // Kind 5 on a fresh gate runs the second runnable, so the expected list ends with "shut"
        // and never holds "open".
        run(new gate.GateState(), 5, add("open"), add("shut"));
        assertEquals(List.of("on", "shut"), seen);
    }

    @Test
    public void forwardingKindsReachTheirTargets() {
        com.google.common.reflect.ResultTargetHolder holder = new com.google.common.reflect.ResultTargetHolder();
        // Kind 1 takes nothing from the first argument here and hands the map entry to the holder.
        // The assertion below reads it back as k mapped to v.
        run(holder, 1, null, Map.entry("k", "v"));
        // Passing `Runnable::run` as the executor makes the wrapped callback fire inline, so
        // "prepared" is the first entry in `seen`.
        new androidx.camera.camera2.internal.compat.e(Runnable::run, new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession s) { }
            public void onConfigureFailed(CameraCaptureSession s) { }
            public void onSurfacePrepared(CameraCaptureSession s, Surface f) {
                seen.add("prepared");
            }
        }).onSurfacePrepared(null, null);
        a0_2 monitor = new a0_2();
        monitor.b.add(new k_2());
        // Kind 17 is given the list's only element, and the assertion expects `monitor.b` to be
        // empty afterwards.
        run(monitor, 17, null, monitor.b.get(0));
        PeriodKey key = new q9.x_2("p", 0);
        // Kind 18 calls the listener with the event's number and key. The label joins 3 with
        // whether the same key instance arrived, giving "3true".
        run(new event.MediaEvent(3, key), 18, (MediaEventListener) (w, p, l) -> seen.add(w + "" + (p == key)), null);
        // Kind 19 takes the exception as its second argument. The listener records the event
        // number plus the message, giving "4x".
        run(new error.ErrorEvent(4, key), 19, (error.ErrorListener) (w, p, e) -> seen.add(w + e.getMessage()), new Exception("x"));
        assertEquals("v", holder.entries.get("k"));
        assertTrue(monitor.b.isEmpty());
        assertEquals(List.of("prepared", "3true", "4x"), seen);
    }

    @Test
    public void liveDataKeepsOneAdapterPerObserver() {
        live.LiveDataHolder holder = new live.LiveDataHolder();
        androidx.lifecycle.d0_2 data = (androidx.lifecycle.d0_2) holder.liveData;
        // Set before any observer exists, so the first observer must receive 1 when it attaches.
        data.k(1);
        java.util.function.Consumer<Object> observer = seen::add;
        holder.addObserver(Runnable::run, observer);
        // Registering the same observer twice must reuse one adapter. With two adapters, `seen`
        // would hold each value twice.
        holder.addObserver(Runnable::run, observer);
        // Delivery of the current value happens on the main looper, so it is drained before the
        // next update.
        idle();
        data.k(2);
        assertEquals(List.of(1, 2), seen);
    }

    @Test
    public void emojiLoaderFailsWithoutAFontProvider() throws Exception {
        // The future lets the test wait up to five seconds in case the failure is reported from
        // another thread.
        CompletableFuture<Throwable> failed = new CompletableFuture<>();
        new androidx.emoji2.text.o_2(act, false).load(new androidx.camera.core.impl.utils.executor.j_2() {
            public void l(Throwable t) {
                failed.complete(t);
            }

            public void m(Object metadata) { }
        });
        assertEquals("EmojiCompat font provider not available on this device.", failed.get(5, TimeUnit.SECONDS).getMessage());
    }

    @Test
    public void periodQueueUpdatesTheTracker() {
        h1_2 queue = new h1_2();
        queue.c = new PlaybackCollector();
        e0_2 player = new e0_2();
        player.timeline = "timeline";
        queue.c.player = player;
        PeriodKey playing = new q9.x_2("p", 0);
        PeriodKey reading = new q9.x_2("r", 1);
        com.google.common.collect.ImmutableList.Builder<Object> list = com.google.common.collect.ImmutableList.builder();
        list.add(playing).add(reading);
        // Kind 6 gets a builder holding the playing and reading keys, plus the reading key. The
        // tracker is expected to hold both keys, to put the playing key in its e and d slots and
        // the reading key in f, and to map the reading key to the player's timeline.
        run(queue, 6, list, reading);
        androidx.camera.camera2.internal.m1_2 tracker = queue.c.queueTracker;
        assertEquals(List.of(playing, reading), tracker.b);
        assertEquals(List.of(playing, playing, reading), List.of(tracker.e, tracker.d, tracker.f));
        assertEquals("timeline", tracker.g.get(reading));
    }

    @Test
    public void surfaceRequestIsDeclinedOnceThenKept() {
        preview.SurfaceViewPreview preview = new preview.SurfaceViewPreview(new SurfaceView(act));
        // The callback declines only the next request. The declined request's `h` and `i` futures
        // both complete, while the kept request stays pending and is stored.
        preview.requestCallback.rejectNext = true;
        z1_2 declined = new z1_2(new Size(64, 48));
        z1_2 kept = new z1_2(new Size(64, 48));
        run(preview, 9, declined, null);
        run(preview, 9, kept, null);
        assertTrue(declined.h.isDone() && declined.i.isDone() && !kept.h.isDone());
        assertSame(kept, preview.requestCallback.surfaceRequest);
    }

    @Test
    public void pooledWorkersReleaseAfterTheirTaskOnTheMainThread() {
        ClickHandler pool = new ClickHandler();
        MenuAction key = new MenuAction();
        // Count 1 for the key and two pending. Kind 14 runs the task, then on the main thread
        // drops the count to zero, which returns the key to `available` and lowers `pendingCount`
        // to 1.
        pool.referenceCounts = new HashMap<>(Map.of(key, 1));
        pool.pendingCount = 2;
        run(pool, 14, add("task"), key);
        idle();
        assertTrue(pool.available.contains(key) && pool.pendingCount == 1);
        action.ActionResult entry = new action.ActionResult(7);
        SparseIntArray counts = new SparseIntArray();
        counts.put(7, 2);
        pool.referenceCounts = counts;
        // Kind 20 runs the action first, so it records `pendingCount` as 1. The release then
        // lowers id 7 from 2 to 1 and `pendingCount` to 0. Because the count is still nonzero, the
        // entry is not made available.
        run(pool, 20, (action.PendingAction) () -> seen.add(pool.pendingCount), entry);
        idle();
        assertEquals(List.of("task", 1), seen);
        assertTrue(counts.get(7) == 1 && pool.pendingCount == 0 && !pool.available.contains(entry));
    }

    @Test
    public void keyboardOpensForTheField() {
        EditText field = new EditText(act);
        act.setContentView(field);
        // Kind 15 focuses the field and shows the soft keyboard, which the shadow input method
        // manager reports as visible.
        run(new input.InputPanel(), 15, field, act);
        assertTrue(field.hasFocus());
        assertTrue(shadowOf(act.getSystemService(android.view.inputmethod.InputMethodManager.class)).isSoftInputVisible());
    }

    @Test
    public void popupMenuAnimatesItsVisibleItemsAndShows() {
        ActionBarPopupWindowLayout layout = new ActionBarPopupWindowLayout(act);
        for (int i = 0; i < 3; i++) {
            layout.itemsLayout.addView(new TextView(act));
        }
        // Hiding the middle item leaves two visible children, so exactly two positions should be
        // recorded for the animation.
        layout.itemsLayout.getChildAt(1).setVisibility(View.GONE);
        PopupMenuController controller = new PopupMenuController();
        controller.popupWindow = new AnimatedPopupWindow(layout, 200, 300);
        // Kind 16 shows the popup over the decor view at the given float point. Its animator set
        // is expected to run for 182 and the window is showing at once.
        run(controller, 16, act.getWindow().getDecorView(), new float[] {10.4f, 20.6f});
        assertEquals(2, layout.childPositions.size());
        assertEquals(182, controller.popupWindow.windowAnimatorSet.getDuration());
        assertTrue(controller.popupWindow.isShowing());
        // After a second of looper time the animation has ended and cleared `windowAnimatorSet`,
        // leaving the last visible item fully opaque.
        idle();
        assertNull(controller.popupWindow.windowAnimatorSet);
        assertEquals(1f, layout.itemsLayout.getChildAt(2).getAlpha(), 0);
    }

    @Test
    public void tunnelRecordsTheRouteAndProceeds() {
        TunnelTask task = new TunnelTask();
        TunnelSession session = new TunnelSession();
        session.connection = new TunnelConnection(new TunnelManager());
        task.holder.value = session;
        TunnelSocket socket = new TunnelSocket(new java.net.Socket());
        socket.route = new Route("up");
        // A kind outside the others reaches the tunnel path. The session stores "up" as upstream,
        // the route table keeps the socket's route under port -1, and the connection records one
        // routed step.
        run(task, 99, "up", socket);
        assertEquals("up", session.upstream);
        assertSame(socket.route, session.connection.manager.routeTable.routesByPort.get(-1));
        assertTrue(session.connection.routed && session.connection.steps == 1);
    }
}
