package floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import appserver.AppServer;

import com.chat.base.R;
import com.chat.base.config.AppConfig;
import com.chat.base.floating.fixed.WebContainerActivity;

import java.time.Duration;

import na.FloatWindowState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebContainerTest {
    final FloatWindowState state = FloatWindowHolder.state;

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        state.webView = null;
        state.floatWindow = null;
    }

    WebContainerActivity open(Intent intent) {
        return Robolectric.buildActivity(WebContainerActivity.class, intent).setup().get();
    }

    WebContainerActivity open() {
        return open(new Intent().putExtra("url", AppConfig.webBaseUrl + "a.html"));
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    FixedFloatWindow toWindow(WebContainerActivity activity) {
        activity.wkVBinding.floatButton.performClick();
        idle(250);
        return (FixedFloatWindow) state.floatWindow;
    }

    @Test
    public void progressShowsTheBarAndHistoryDimsTheArrows() {
        WebContainerActivity activity = open();
        shadowOf(activity.webView).getWebChromeClient().onProgressChanged(activity.webView, 45);
        assertEquals(View.VISIBLE, activity.wkVBinding.progressBar.getVisibility());
        assertEquals(45, activity.wkVBinding.progressBar.getProgress());
        shadowOf(activity.webView).pushEntryToHistory(AppConfig.webBaseUrl + "a.html");
        shadowOf(activity.webView).pushEntryToHistory(AppConfig.webBaseUrl + "next.html");
        shadowOf(activity.webView).performSuccessfulPageLoadClientCallbacks();
        activity.webView.loadUrl(AppConfig.webBaseUrl + "next.html");
        idle(10);
        assertEquals(View.GONE, activity.wkVBinding.progressBar.getVisibility());
        assertEquals(1f, activity.wkVBinding.backButton.getAlpha(), 0);
        assertEquals(0.3f, activity.wkVBinding.forwardButton.getAlpha(), 0);
        activity.wkVBinding.backButton.performClick();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertEquals(0.3f, activity.wkVBinding.backButton.getAlpha(), 0);
        assertEquals(1f, activity.wkVBinding.forwardButton.getAlpha(), 0);
        activity.wkVBinding.closeButton.performClick();
        assertNull(state.webView);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePageMovesToTheWindowIsDraggedAndGoesBackFullScreen() {
        WebContainerActivity activity = open();
        FixedFloatWindow window = toWindow(activity);
        assertTrue(window.isShowing);
        assertSame(window.webContainer, activity.webView.getParent());
        assertTrue(activity.isFinishing());
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals((int) (screenWidth * 0.6f), window.windowParams.width);
        assertEquals(32, window.windowParams.flags & 0xFFFF);
        assertEquals(2038, window.windowParams.type);
        assertTrue(AppConfig.prefs().getBoolean(AppConfig.getUid() + "_float_window_need_recover", false));
        long t = SystemClock.uptimeMillis();
        window.rootLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        window.rootLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 130, 160, 0));
        assertEquals(30, window.windowParams.x);
        assertEquals(60, window.windowParams.y);
        window.findView(R.id.iv_window_web_lager).performClick();
        assertFalse(window.isShowing);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("from_window", false));
        WebContainerActivity full = open(intent);
        assertSame(full.wkVBinding.webContainer, full.webView.getParent());
        assertEquals(1, state.mode);
        window = toWindow(full);
        assertEquals(30, window.windowParams.x);
    }

    @Test
    public void minimizeKeepsThePageAndCloseReleasesIt() {
        WebContainerActivity activity = open();
        FixedFloatWindow window = toWindow(activity);
        window.findView(R.id.iv_window_web_minimize).performClick();
        assertFalse(window.isShowing);
        assertTrue(AppConfig.prefs().getBoolean(AppConfig.getUid() + "_float_window_auto_recover", false));
        WebContainerActivity again = open(new Intent());
        assertSame(activity.webView, again.webView);
        window = toWindow(again);
        window.findView(R.id.iv_window_web_close).performClick();
        assertFalse(window.isShowing);
        assertNull(state.webView);
        assertTrue(shadowOf(activity.webView).wasDestroyCalled());
    }
}
