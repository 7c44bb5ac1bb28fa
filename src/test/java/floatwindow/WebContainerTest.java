/*
 * Robolectric tests for WebContainerActivity and FixedFloatWindow, which pass one page between
 * them through the static FloatWindowHolder.state slots for the web view and the window. open
 * builds the activity on a.html under AppConfig.webBaseUrl; toWindow taps the float button and
 * runs the main looper before reading the window back from the holder. The tests cover the
 * progress bar and history arrows, moving to the window and back with a drag kept, a window that
 * fails to show, and minimize against close.
 */
package floatwindow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.*;
import android.view.*;

import appserver.AppServer;

import com.chat.base.R;
import com.chat.base.config.AppConfig;
import com.chat.base.floating.fixed.WebContainerActivity;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WebContainerTest {
    @Before
    public void setUp() throws Exception {
        AppServer.start();
        // The slots are static and survive between tests. If they stayed set, the next open could
        // reuse an old web view, which the minimize test expects to happen within a single test.
        FloatWindowHolder.state.webView = null;
        FloatWindowHolder.state.floatWindow = null;
    }

    static WebContainerActivity open(Intent intent) {
        return Robolectric.buildActivity(WebContainerActivity.class, intent.putExtra("url", AppConfig.webBaseUrl + "a.html")).setup().get();
    }

    static FixedFloatWindow toWindow(WebContainerActivity activity) {
        activity.wkVBinding.floatButton.performClick();
        // idleFor moves the main looper clock 250 ms ahead, so work that the click posts with a
        // delay of up to that long runs before the holder is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        return (FixedFloatWindow) FloatWindowHolder.state.floatWindow;
    }

    @Test
    public void progressShowsTheBarAndHistoryDimsTheArrows() {
        WebContainerActivity a = open(new Intent());
        shadowOf(a.webView).getWebChromeClient().onProgressChanged(a.webView, 45);
        assertEquals(45, a.wkVBinding.progressBar.getProgress());
        assertEquals(View.VISIBLE, a.wkVBinding.progressBar.getVisibility());
        shadowOf(a.webView).pushEntryToHistory("a.html");
        shadowOf(a.webView).pushEntryToHistory("next.html");
        // Two history entries and a reported successful load leave the view on next.html with
        // a.html behind it. Forward is expected dimmed to 0.3 because nothing lies ahead, and
        // after back the two arrows swap.
        shadowOf(a.webView).performSuccessfulPageLoadClientCallbacks();
        a.webView.loadUrl(AppConfig.webBaseUrl + "next.html");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.wkVBinding.progressBar.getVisibility());
        assertEquals(0.3f, a.wkVBinding.forwardButton.getAlpha(), 0);
        a.wkVBinding.backButton.performClick();
        assertEquals(0.3f, a.wkVBinding.backButton.getAlpha(), 0);
        assertEquals(1f, a.wkVBinding.forwardButton.getAlpha(), 0);
        a.wkVBinding.closeButton.performClick();
        assertNull(FloatWindowHolder.state.webView);
        assertTrue(a.isFinishing());
    }

    @Test
    public void thePageMovesToTheWindowIsDraggedAndGoesBackFullScreen() {
        WebContainerActivity a = open(new Intent());
        FixedFloatWindow window = toWindow(a);
        assertSame(window.webContainer, a.webView.getParent());
        assertTrue(window.isShowing && a.isFinishing());
        // The expected width is 60 percent of the display width in pixels, cut to an int, so 1000
        // px would give 600. A window that was never shown is expected to have the same width.
        int width = (int) (a.getResources().getDisplayMetrics().widthPixels * 0.6f);
        assertEquals(width, window.windowParams.width);
        assertEquals(width, new FixedFloatWindow(a.getApplication()).windowParams.width); // 0.6 before it is shown
        assertEquals(2038, window.windowParams.type);
        assertTrue(AppConfig.prefs().getBoolean(AppConfig.getUid() + "_float_window_need_recover", false));
        long t = SystemClock.uptimeMillis();
        // Down at (100,100), then move to (130,160): y is expected to shift by the 60 px vertical
        // delta. The 30 px horizontal delta is expected to survive going full screen and back,
        // showing up as x.
        window.rootLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        window.rootLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 130, 160, 0));
        assertEquals(60, window.windowParams.y);
        window.findView(R.id.iv_window_web_lager).performClick();
        assertFalse(window.isShowing);
        WebContainerActivity full = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertSame(full.wkVBinding.webContainer, full.webView.getParent());
        assertEquals(30, toWindow(full).windowParams.x);
    }

    @Test
    public void aWindowThatCannotBeShownLeavesThePageInTheActivity() throws Exception {
        WebContainerActivity a = open(new Intent());
        FixedFloatWindow window = new FixedFloatWindow(a.getApplication());
        WindowManager manager = window.windowManager;
        java.lang.reflect.Field field = FixedFloatWindow.class.getField("windowManager");
        field.setAccessible(true);
        // The proxy throws BadTokenException from addView and forwards every other call to the
        // manager the window had. getField can find windowManager only because that field is
        // public.
        field.set(window, java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {WindowManager.class}, (proxy, method, args) -> {
            if (method.getName().equals("addView")) {
                throw new WindowManager.BadTokenException("permission denied for window type 2038");
            }
            return method.invoke(manager, args);
        }));
        FloatWindowHolder.state.floatWindow = window;
        toWindow(a);
        // After the failed show, the page is expected to stay in the activity, the activity to
        // stay open and no need_recover flag to be saved.
        assertSame(a.wkVBinding.webContainer, a.webView.getParent());
        assertFalse(window.isShowing || a.isFinishing());
        assertFalse(AppConfig.prefs().getBoolean(AppConfig.getUid() + "_float_window_need_recover", false));
    }

    @Test
    public void minimizeKeepsThePageAndCloseReleasesIt() {
        WebContainerActivity a = open(new Intent());
        // Minimize is expected to keep the web view held, so the next open gets the same instance.
        // Close instead empties the holder and destroys the web view.
        toWindow(a).findView(R.id.iv_window_web_minimize).performClick();
        assertTrue(AppConfig.prefs().getBoolean(AppConfig.getUid() + "_float_window_auto_recover", false));
        WebContainerActivity again = open(new Intent());
        assertSame(a.webView, again.webView);
        FixedFloatWindow window = toWindow(again);
        window.findView(R.id.iv_window_web_close).performClick();
        assertFalse(window.isShowing);
        assertNull(FloatWindowHolder.state.webView);
        assertTrue(shadowOf(a.webView).wasDestroyCalled());
    }
}
