/*
 * Runs `PopupTask`, which is built from a target and an integer kind and run synchronously. Each
 * test picks the kind for one target type and checks its effect. The kinds covered are input
 * underlines, release of a spherical view's surface, one-shot deliveries and closes, the chat
 * panel and pager, a timed tip, camera binding with frame delivery, and a default panel update. A
 * separate test checks that a main activity finished during creation never becomes ready. `idle`
 * drains the main looper after kinds that post work.
 */
package app.popup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.camera.core.UseCase;
import androidx.camera.core.g0_2;
import androidx.camera.lifecycle.e;
import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.h_2;

import com.chat.base.floating.fixed.CustomTipPop;
import com.chat.uikit.chat.ChatActivity;
import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.common.collect.c8_2;
import com.google.common.util.concurrent.MoreExecutors;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.xinbida.tsdd.demo.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import camera.CameraSession;
import delivery.PendingDelivery;
import global.Globals;
import panel.PanelController;
import resolution.AspectRatioRule;
import session.SessionCloser;

@RunWith(RobolectricTestRunner.class)
public class PopupTaskTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void inputBoxGetsAnUnderlineOnceItHasAWidth() {
        InputConfirmPopupView popup = new InputConfirmPopupView(activity);
        // Before the popup is shown the input has no width, so kind 0 must leave its background
        // alone.
        new PopupTask(popup, 0).run();
        assertFalse(popup.B.getBackground() instanceof StateListDrawable);
        popup.q();
        idle();
        // After showing and laying out, the input gets the state-list underline.
        assertTrue(popup.B.getBackground() instanceof StateListDrawable);
    }

    @Test
    public void detachedSphericalViewClearsThePlayerOutputAndReleasesOnce() {
        SphericalGLSurfaceView view = new SphericalGLSurfaceView(activity);
        e0_2 player = new e0_2();
        view.a.add(new b0_2(player));
        view.g = new SurfaceTexture(0);
        view.h = new Surface(view.g);
        // The player renders to the view's surface until the detach clears the output and releases
        // the surface field.
        player.T1(view.h);
        decor.addView(view);
        decor.removeView(view);
        idle();
        assertNull(player.videoOutput);
        assertNull(view.h);
        // Running kind 1 after the detach has already released the surface must complete without
        // throwing.
        new PopupTask(view, 1).run();
    }

    @Test
    public void oneShotKindsActOnce() {
        List<Object> got = new ArrayList<>();
        PendingDelivery d = new PendingDelivery(new PendingDelivery.Owner(), got::add, "v");
        // Kind 3 delivers "v" once and removes the delivery from its owner's pending set, so the
        // second run has no effect.
        new PopupTask(d, 3).run();
        new PopupTask(d, 3).run();
        assertEquals(List.of("v"), got);
        assertTrue(d.owner.pending.isEmpty());
        SessionCloser closer = new SessionCloser();
        h_2 completer = closer.completer = new h_2();
        // Kind 5 completes the completer and clears the field, so the second run finds null and
        // does nothing.
        new PopupTask(closer, 5).run();
        new PopupTask(closer, 5).run();
        assertTrue(completer.e && closer.completer == null);
    }

    @Test
    public void chatPanelFollowsTheCountAndThePagerGoesToTheLastPage() {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // Kind 8 hides the panel container when nothing is pending.
        new PopupTask(new androidx.recyclerview.widget.ChatActivityHolder(chat), 8).run();
        assertEquals(View.GONE, chat.binding.panel.container.getVisibility());
        chat.pages.addAll(List.of(1, 2, 3));
        // Kind 9 moves the pager to the last of three pages, index 2.
        new PopupTask(new chatpage.ChatPagerCallback(chat), 9).run();
        assertEquals(2, chat.binding.viewPager.getCurrentItem());
    }

    @Test
    public void tipShowsOverTheCurrentActivityForASecond() {
        // The tip is attached to the tracked current activity and removed once 1000 ms of looper
        // time has passed.
        Globals.activityTracker.current = activity;
        WebView web = new WebView(activity);
        activity.setContentView(web);
        new PopupTask(web, 13).run();
        View tip = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(tip instanceof CustomTipPop);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(tip.getParent());
    }

    @Test
    public void cameraBindsPreviewAndAnalysisAndFramesReachTheSession() throws Exception {
        CameraSession s = new CameraSession();
        // The preview size is 1280x720 and the analysis size is 640x480. The direct executor
        // delivers frames inline.
        s.config = new c8_2(new AspectRatioRule(1), new Size(1280, 720), new Size(640, 480));
        s.previewView = new PreviewView(activity);
        s.executor = MoreExecutors.newDirectExecutorService();
        e provider = new e();
        s.providerFuture = CompletableFuture.completedFuture(provider);
        List<Object> frames = new ArrayList<>();
        s.onFrame = frames::add;
        new PopupTask(s, 18).run();
        // A second run must not bind again, so the provider still holds exactly two use cases,
        // preview and analysis.
        new PopupTask(s, 18).run();
        assertSame(provider, s.camera);
        assertEquals(2, provider.bound.size());
        UseCase analysis = provider.bound.get(1);
        assertEquals(new Size(640, 480), ((androidx.camera.core.g_2) analysis.h().spec).a);
        ((g0_2) analysis).frame("img");
        assertEquals(List.of("img"), frames);
        s.camera = null;
        // A failed provider future leaves `camera` null rather than throwing.
        s.providerFuture = CompletableFuture.failedFuture(new IllegalStateException());
        new PopupTask(s, 18).run();
        assertNull(s.camera);
    }

    @Test
    public void finishingMainActivityIsNotMadeReady() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        // Creating the activity without starting it and finishing it before the looper drains
        // means the posted ready step must see the finish.
        main.finish();
        idle();
        assertFalse(main.ready);
    }

    @Test
    public void otherKindsUpdateThePanel() {
        View panel = new View(activity);
        panel.layout(0, 0, 10, 10);
        // A kind of -1 matches no case and falls back to a panel update, which requests a layout.
        new PopupTask(new PanelController(panel), -1).run();
        assertTrue(panel.isLayoutRequested());
    }
}
