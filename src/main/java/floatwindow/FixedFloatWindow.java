/*
 * Shows a resizable web page in a system overlay window that floats above other apps, and hands
 * the page over to a full-screen activity. The constructor inflates the layout into rootLayout,
 * wires the buttons, sizes the window to a fraction of the screen and prepares windowParams, but
 * adds nothing to the window manager. Showing happens outside, through addView, which also sets
 * isShowing. The setters edit windowParams and call scheduleUpdate, which posts updateTask only
 * while isShowing is true, so edits made before showing are carried into the first addView. hide
 * removes the window and frees the web view for another parent.
 */
package floatwindow;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.dispatch.PostedTask;

import com.chat.base.R;
import com.chat.base.config.AccountConfig;
import com.chat.base.config.ConfigStore;
import com.chat.base.floating.fixed.WebContainerActivity;
import com.chat.base.jsbrigde.BridgeWebView;
import com.chat.base.window.WindowRootLayout;

import a6.TouchDragListener;
import na.FloatWindowState;
import o6.WindowCallback;
import z5.OrientationListener;
import z5.UpdateTask;
import z5.WindowHandler;
import z5.WindowRegistry;

import java.lang.ref.WeakReference;

public final class FixedFloatWindow implements View.OnClickListener {
    public ImageView backButton;
    /**
     * Used only as the token of the update that scheduleUpdate posts.
     */
    public final Object lock;
    /**
     * Set to this in the constructor; the show path in WebActionListener calls onWindowShow on it
     * after addView.
     */
    public FixedFloatWindow linkedWindow;
    public ImageView closeButton;
    public final Application application;
    public String currentUrl;
    public TouchDragListener touchListener;
    public ProgressBar progressBar;
    public ImageView largerButton;
    public ImageView forwardButton;
    public OrientationListener orientationListener;
    /**
     * Fraction of the screen used for both width and height, and, times 100, the initial WebView
     * zoom percent in onPageFinished.
     */
    public float scale;
    public ImageView smallerButton;
    public ImageView minimizeButton;
    public BridgeWebView webView;
    /**
     * True only from a successful addView in WebActionListener until hide; scheduleUpdate and
     * updateLayout do nothing while it is false.
     */
    public boolean isShowing;
    public WindowCallback floatListener;
    public final WindowRootLayout rootLayout;
    public FrameLayout webContainer;
    public final WindowManager windowManager;
    /**
     * One params object reused for every addView and updateViewLayout, so flag and size edits
     * build up on it.
     */
    public final WindowManager.LayoutParams windowParams;
    /**
     * Posted by scheduleUpdate on the shared handler each time the params change.
     */
    public final UpdateTask updateTask;

    public FixedFloatWindow(Application app) {
        // The registry holds windows weakly, so a listed window can still be garbage collected
        // once nothing else refers to it.
        WeakReference<FixedFloatWindow> weakRef = new WeakReference<>(this);
        this.lock = new Object();
        new UpdateTask(this, 0);
        this.updateTask = new UpdateTask(this, 1);
        this.application = app;
        this.rootLayout = new WindowRootLayout(app);
        this.windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        this.windowParams = new WindowManager.LayoutParams();
        // WRAP_CONTENT on both sides lets the inflated layout's own size win further down.
        this.windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The rounded or transparent parts of the layout stay see-through.
        this.windowParams.format = PixelFormat.TRANSLUCENT;
        // Uses the platform toast enter and exit animation when the window is added or removed.
        this.windowParams.windowAnimations = android.R.style.Animation_Toast;
        this.windowParams.packageName = app.getPackageName();
        // Touches outside the window reach the app behind it.
        this.windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Register this window in the shared list of live windows
        synchronized (WindowRegistry.class) {
            if (weakRef.get() != null) {
                WindowRegistry.windows.add(weakRef);
            }
        }
        Log.d("FixedFloatHelper", "ResizeFloatWebWindow initWindow: 开始初始化");
        int layoutId = R.layout.window_resize_shared_web;
        Application context = this.application;
        if (context != null && this.rootLayout != null) {
            // Inflating against rootLayout without attaching gives the view layout params
            // generated by rootLayout, which the gravity and size code below reads.
            View contentView = LayoutInflater.from(context).inflate(layoutId, this.rootLayout, false);
            ViewGroup root = this.rootLayout;
            if (root != null) {
                // Clearing first keeps the content as the only child at index 0, which
                // getContentView and setSize rely on.
                if (root.getChildCount() > 0) {
                    this.rootLayout.removeAllViews();
                }
                this.rootLayout.addView(contentView);
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    // With zero margins the content's size equals the window size set directly
                    // below and in setSize.
                    marginParams.topMargin = 0;
                    marginParams.bottomMargin = 0;
                    marginParams.leftMargin = 0;
                    marginParams.rightMargin = 0;
                }
                WindowManager.LayoutParams params = this.windowParams;
                // Take the gravity from the inflated layout, falling back to center
                if (params.gravity == 0) {
                    if (layoutParams instanceof FrameLayout.LayoutParams) {
                        int gravity = ((FrameLayout.LayoutParams) layoutParams).gravity;
                        // -1 is the default gravity of FrameLayout and LinearLayout params,
                        // meaning the XML set none.
                        if (gravity != -1) {
                            params.gravity = gravity;
                        }
                    } else if (layoutParams instanceof LinearLayout.LayoutParams) {
                        int gravity = ((LinearLayout.LayoutParams) layoutParams).gravity;
                        if (gravity != -1) {
                            params.gravity = gravity;
                        }
                    }
                    if (params.gravity == 0) {
                        params.gravity = Gravity.CENTER;
                    }
                }
                if (layoutParams != null) {
                    int width = params.width;
                    // Both params are still WRAP_CONTENT at this point, so the window adopts the
                    // XML size; resizeByScale later replaces it.
                    if (width == ViewGroup.LayoutParams.WRAP_CONTENT && params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        params.width = layoutParams.width;
                        params.height = layoutParams.height;
                    } else {
                        layoutParams.width = width;
                        layoutParams.height = params.height;
                    }
                }
                // Posts nothing yet because isShowing is still false; the params take effect when
                // the window is first added.
                this.scheduleUpdate();
            }
        }

        // The remaining setup needs the inflated content; if it is missing, only the window type
        // below is set.
        if (this.getContentView() == null) {
            Log.e("FixedFloatHelper", "ResizeFloatWebWindow: 布局加载失败!");
        } else {
            Log.d("FixedFloatHelper", "ResizeFloatWebWindow: 布局加载成功");
            // The tip keeps its space in the layout.
            this.findView(R.id.tv_window_drag_tip).setVisibility(View.INVISIBLE);
            this.webContainer = (FrameLayout) this.findView(R.id.window_web_content);
            if (this.webContainer == null) {
                Log.e("FixedFloatHelper", "ResizeFloatWebWindow: 找不到web容器!");
            } else {
                Log.d("FixedFloatHelper", "ResizeFloatWebWindow: web容器找到成功");
            }
            this.backButton = (ImageView) this.findView(R.id.iv_window_web_back);
            this.forwardButton = (ImageView) this.findView(R.id.iv_window_web_forward);
            this.closeButton = (ImageView) this.findView(R.id.iv_window_web_close);
            this.minimizeButton = (ImageView) this.findView(R.id.iv_window_web_minimize);
            this.largerButton = (ImageView) this.findView(R.id.iv_window_web_lager);
            this.smallerButton = (ImageView) this.findView(R.id.iv_window_web_smaller);
            this.progressBar = (ProgressBar) this.findView(R.id.progress);
            // The bar takes no space until loading starts.
            this.progressBar.setVisibility(View.GONE);
            Log.d("FixedFloatHelper", "ResizeFloatWebWindow: 所有视图初始化完成");
            // The window opens small, so only the larger button starts active; the smaller one is
            // disabled and dimmed to 0.3 alpha like other unavailable buttons.
            this.largerButton.setEnabled(true);
            this.largerButton.setAlpha(1.0F);
            this.smallerButton.setEnabled(false);
            this.smallerButton.setAlpha(0.3F);
            // The window opens at the smaller scale, 0.6 of the screen.
            this.scale = 0.6F;
            float currentScale = this.scale;
            // For example, on a 1080x2340 screen this sizes the window to 648x1404 pixels.
            this.resizeByScale(currentScale, currentScale);
            this.touchListener = new TouchDragListener();
            // The window takes touches and stays within the screen.
            this.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            this.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            // isShowing is false during construction, so this binding waits for the same steps
            // repeated after addView in WebActionListener.
            if (this.isShowing) {
                this.updateLayout();
                this.touchListener.window = this;
                WindowRootLayout root = this.rootLayout;
                this.touchListener.rootView = root;
                if (root != null) {
                    root.setOnTouchListener(this.touchListener);
                    this.touchListener.rootView.post(new PostedTask(this.touchListener, 5));
                }
            }

            Context appContext = this.application;
            Configuration configuration = null;
            Resources resources;
            if (appContext != null) {
                resources = appContext.getResources();
            } else {
                resources = null;
            }
            if (resources != null) {
                configuration = resources.getConfiguration();
            }

            if (configuration != null) {
                // Created once, seeded with the orientation at construction time, and registered
                // on the application context so it receives configuration changes.
                if (this.orientationListener == null) {
                    OrientationListener created = new OrientationListener();
                    created.orientation = configuration.orientation;
                    this.orientationListener = created;
                }
                OrientationListener listener = this.orientationListener;
                Context listenerContext = this.application;
                if (listenerContext != null) {
                    Context applicationContext = listenerContext.getApplicationContext();
                    if (applicationContext != null) {
                        applicationContext.registerComponentCallbacks(listener);
                    }
                    // A weak reference keeps the long-lived application callback from holding this
                    // window in memory.
                    listener.windowRef = new WeakReference<>(this);
                }
            }

            // android.R.id.icon is optional in the layout; the click forwarder is attached only
            // when it exists.
            View iconView = this.findView(android.R.id.icon);
            if (iconView != null) {
                this.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                iconView.setClickable(true);
                iconView.setOnClickListener(new com.effective.android.panel.view.FloatWindowClickForwarder(this, this));
            }

            // Makes the show path's linkedWindow.onWindowShow call resize and focus this same
            // window.
            this.linkedWindow = this;
            this.backButton.setOnClickListener(this);
            this.forwardButton.setOnClickListener(this);
            this.closeButton.setOnClickListener(this);
            this.minimizeButton.setOnClickListener(this);
            this.largerButton.setOnClickListener(this);
            this.smallerButton.setOnClickListener(this);
            // Clearing FLAG_NOT_FOCUSABLE lets the web page take keyboard input.
            this.windowParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
            this.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            this.scheduleUpdate();
            Log.d("FixedFloatHelper", "ResizeFloatWebWindow initWindow: 初始化完成");
        }

        // Overlay windows from API 26 must use TYPE_APPLICATION_OVERLAY, older releases
        // TYPE_SYSTEM_ALERT; both need the draw-over-other-apps permission, without which addView
        // fails in WebActionListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            this.scheduleUpdate();
        } else {
            this.windowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            this.scheduleUpdate();
        }

        this.scale = 0.6F;
    }

    /**
     * isShowing is cleared in finally, so a failed removal still counts as hidden and
     * scheduleUpdate stops posting.
     */
    public final void hide() {
        if (this.isShowing) {
            try {
                this.windowManager.removeViewImmediate(this.rootLayout);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                this.isShowing = false;
            }
        }

        // Runs even when the window was not showing, and detaches the web view only if
        // webContainer is its parent, so it can be added elsewhere without an already-has-a-parent
        // error.
        View web = this.webView;
        if (web != null) {
            ViewParent parent = web.getParent();
            ViewGroup container = this.webContainer;
            if (parent == container) {
                container.removeView(this.webView);
            }
        }
    }

    /**
     * Returns null when rootLayout is null or no view has the id.
     */
    public final View findView(int viewId) {
        View root = this.rootLayout;
        if (root == null) {
            return null;
        }
        return root.findViewById(viewId);
    }

    // Posts a window layout update on the shared handler, replacing any pending one
    public final void scheduleUpdate() {
        if (this.isShowing) {
            Handler handler = WindowHandler.handler;
            UpdateTask task = this.updateTask;
            // Removing first merges bursts of setter calls, such as clearFlags followed by
            // scheduleUpdate in requestWebFocus, into one pending update.
            handler.removeCallbacks(task);
            // Posting at the current uptime runs the task on the handler's next loop turn, tagged
            // with lock as its token.
            handler.postAtTime(task, this.lock, SystemClock.uptimeMillis());
        }
    }

    /**
     * Returns the single inflated child, or null if inflation failed or rootLayout is empty; the
     * constructor uses this to decide whether to wire the views.
     */
    public final View getContentView() {
        ViewGroup root = this.rootLayout;
        if (root == null) {
            return null;
        }
        if (root.getChildCount() == 0) {
            return null;
        }
        return this.rootLayout.getChildAt(0);
    }

    /**
     * Called when a page finishes loading: records the url, reapplies the zoom and refreshes back
     * and forward from the web view's history.
     */
    public final void onPageFinished(WebView view, String url) {
        if (!url.equals(this.currentUrl)) {
            this.currentUrl = url;
        }

        float currentScale = this.scale;
        Log.d("FixedFloatHelper", "onPageFinished: 缩放大小：" + (int) (currentScale * 100.0F));
        // setInitialScale takes a percentage, so scale 0.6 becomes 60.
        view.setInitialScale((int) (currentScale * 100.0F));
        Log.d("FixedFloatHelper", "onPageFinished: 当前网页地址：------》".concat(url));
        WebView web = this.webView;
        boolean canGoForward = false;
        boolean canGoBack;
        if (web != null && web.canGoBack()) {
            canGoBack = true;
        } else {
            canGoBack = false;
        }
        this.backButton.setEnabled(canGoBack);
        // Unavailable buttons are disabled and dimmed to 0.3 alpha, matching the initial state of
        // the smaller button.
        this.backButton.setAlpha(canGoBack ? 1.0F : 0.3F);
        Log.d("FixedFloatHelper", "onPageFinished: canGoBack=" + canGoBack);
        WebView webView = this.webView;
        if (webView != null && webView.canGoForward()) {
            canGoForward = true;
        }
        this.forwardButton.setEnabled(canGoForward);
        this.forwardButton.setAlpha(canGoForward ? 1.0F : 0.3F);
        Log.d("FixedFloatHelper", "onPageFinished: canGoForward=" + canGoForward);
    }

    /**
     * Called after the window is added: reapplies the scaled size, which may differ if the screen
     * changed since construction, pushes the params now that isShowing is true, and focuses the
     * web view.
     */
    public final void onWindowShow() {
        Log.d("FixedFloatHelper", "ResizeFloatWebWindow onWindowShow: 浮窗已显示回调");
        float currentScale = this.scale;
        Log.d("FixedFloatHelper", "重新设置窗口尺寸为: " + currentScale);
        this.resizeByScale(currentScale, currentScale);
        this.updateLayout();
        View contentView = this.getContentView();
        if (contentView != null) {
            // The sizes may still be 0 here, as the layout pass after addView need not have run
            // yet.
            Log.d("FixedFloatHelper",
                    "onWindowShow后内容视图尺寸: " + contentView.getWidth() + "x"
                    + contentView.getHeight());
        }

        if (this.webView != null) {
            this.requestWebFocus();
        }
    }

    /**
     * Clears only the given bits; for example flags 0x28 (NOT_FOCUSABLE 0x8 | NOT_TOUCH_MODAL
     * 0x20) with 0x8 cleared become 0x20.
     */
    public final void clearFlags(int flags) {
        WindowManager.LayoutParams params = this.windowParams;
        params.flags = ~flags & params.flags;
        this.scheduleUpdate();
    }

    /**
     * Both the view's focusability in touch mode and the window's focusability are needed for the
     * soft keyboard to reach page inputs.
     */
    public final void requestWebFocus() {
        View web = this.webView;
        if (web != null) {
            web.setFocusable(true);
            this.webView.setFocusableInTouchMode(true);
            this.webView.requestFocus();
            this.windowParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
            this.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            this.scheduleUpdate();
        }
    }

    /**
     * Applies the alpha and flags at once through updateViewLayout instead of waiting for the
     * posted update, then schedules the usual update as well.
     */
    public final void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = this.windowParams;
        params.alpha = alpha;
        WindowManager manager = this.windowManager;
        if (manager != null) {
            WindowRootLayout root = this.rootLayout;
            if (root != null) {
                // Fully opaque clears 0x18 (FLAG_NOT_TOUCHABLE and FLAG_NOT_FOCUSABLE). Any other
                // alpha sets them, so touches and keys pass through a faded window.
                if (alpha == 1.0F) {
                    params.flags &= ~(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    manager.updateViewLayout(root, params);
                } else {
                    params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                    manager.updateViewLayout(root, params);
                }
            }
        }
        this.scheduleUpdate();
    }

    /**
     * Sets the size on both the window params and the content view's params so the content matches
     * the window; setLayoutParams, which requests a new layout, runs only when a dimension
     * changed. With no rootLayout it returns before scheduling an update.
     */
    public final void setSize(int width, int height) {
        WindowManager.LayoutParams params = this.windowParams;
        params.width = width;
        params.height = height;
        ViewGroup root = this.rootLayout;
        if (root == null) {
            return;
        }
        if (root.getChildCount() > 0) {
            View child = this.rootLayout.getChildAt(0);
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams != null) {
                int currentWidth = layoutParams.width;
                if (currentWidth != width || layoutParams.height != height) {
                    if (currentWidth != width) {
                        layoutParams.width = width;
                    }
                    if (layoutParams.height != height) {
                        layoutParams.height = height;
                    }
                    child.setLayoutParams(layoutParams);
                }
            }
        }
        this.scheduleUpdate();
    }

    public final void resizeByScale(float scaleX, float scaleY) {
        // Clamps each factor to 0..1, so 1.3 becomes 1.0 and -0.2 becomes 0; the products are
        // truncated to whole pixels.
        float clampedX = Math.min(Math.max(scaleX, 0.0F), 1.0F);
        float clampedY = Math.min(Math.max(scaleY, 0.0F), 1.0F);
        Display display = this.windowManager.getDefaultDisplay();
        // Without a display, the window falls back to sizing by its content.
        if (display == null) {
            this.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        this.setSize((int) (metrics.widthPixels * clampedX), (int) (metrics.heightPixels * clampedY));
    }

    /**
     * Pushes windowParams to the window manager at once; the IllegalArgumentException caught is
     * the one thrown when rootLayout is not attached.
     */
    public final void updateLayout() {
        if (!this.isShowing) {
            return;
        }
        try {
            this.windowManager.updateViewLayout(this.rootLayout, this.windowParams);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onClick(View view) {
        // Dispatches by view id among the six toolbar buttons wired to this listener in the
        // constructor.
        int viewId = view.getId();
        if (viewId == R.id.iv_window_web_back) {
            WebView web = this.webView;
            if (web != null && web.canGoBack()) {
                this.webView.goBack();
            }
        } else if (viewId == R.id.iv_window_web_forward) {
            WebView web = this.webView;
            if (web != null && web.canGoForward()) {
                this.webView.goForward();
            }
        } else if (viewId == R.id.iv_window_web_minimize) {
            // Minimize acts only when a floatListener is set, then stores true under the per-user
            // key ending in _float_window_auto_recover.
            if (this.floatListener != null) {
                FloatWindowHolder.state.minimize();
                ConfigStore.getInstance().putBoolean(AccountConfig.getUserKey() + "_float_window_auto_recover", true);
            }
        } else if (viewId == R.id.iv_window_web_close) {
            // Hides first, so the overlay is removed and the web view detached before the shared
            // state learns the window closed.
            this.hide();
            FloatWindowHolder.state.onWindowClose();
        } else if (viewId != R.id.iv_window_web_smaller && viewId == R.id.iv_window_web_lager) {
            // Switch from the floating window to the full-screen activity
            FloatWindowState state = FloatWindowHolder.state;
            Log.d("FixedFloatHelper", "largerIv\u70b9\u51fb: \u5207\u6362\u5230\u5168\u5c4fActivity");
            if (state.webView == null) {
                Log.e("FixedFloatHelper", "largerIv\u70b9\u51fb: webView\u4e3anull");
            } else {
                // Bounds are read from the state's window before hide removes it; without a
                // content view, position 0,0 and size 600x400 are used.
                View contentView = ((FixedFloatWindow) state.floatWindow).getContentView();
                int[] location;
                if (contentView != null) {
                    location = new int[2];
                    contentView.getLocationOnScreen(location);
                } else {
                    location = new int[]{0, 0};
                }
                View sizeView = ((FixedFloatWindow) state.floatWindow).getContentView();
                int width;
                if (sizeView != null) {
                    width = sizeView.getWidth();
                } else {
                    width = 600;
                }
                int height;
                if (sizeView != null) {
                    height = sizeView.getHeight();
                } else {
                    height = 400;
                }
                StringBuilder builder = new StringBuilder("\u6d6e\u7a97\u4f4d\u7f6e: (");
                builder.append(location[0]);
                builder.append(",");
                androidx.viewpager.widget.e.y(builder, location[1], "), \u5c3a\u5bf8: ", width, "x");
                Log.d("FixedFloatHelper", builder.append(height).toString());
                // Context and URL are read from the web view before it is detached and the window
                // hidden.
                Context context = state.webView.getContext();
                String url = state.webView.getUrl();
                Log.d("FixedFloatHelper",
                        "largerIv\u70b9\u51fb: \u5f53\u524d\u9875\u9762URL = " + state.webView.getUrl());
                Log.d("FixedFloatHelper", "showFullScreenFromWindow: \u4ece\u6d6e\u7a97\u5207\u6362\u5230\u5168\u5c4f");
                // Mode 1 is the same value WebActionListener restores when the overlay cannot be
                // shown and the page goes back into the activity.
                state.mode = 1;
                state.detachWebView();
                if (state.floatWindow != null) {
                    Log.d("FixedFloatHelper", "showFullScreenFromWindow: \u9690\u85cf\u6d6e\u7a97");
                    ((FixedFloatWindow) state.floatWindow).hide();
                }
                Log.d("FixedFloatHelper", "showFullScreenFromWindow: \u542f\u52a8WebContainerActivity");
                Intent intent = new Intent(context, WebContainerActivity.class);
                // The new-task flag is needed when the context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The extras carry the window's screen bounds and, only when it is non-empty, the
                // page URL.
                intent.putExtra("from_window", true);
                intent.putExtra("window_x", location[0]);
                intent.putExtra("window_y", location[1]);
                intent.putExtra("window_width", width);
                intent.putExtra("window_height", height);
                if (!TextUtils.isEmpty(url)) {
                    intent.putExtra("url", url);
                }
                context.startActivity(intent);
                // Clears the per-user _float_window_need_recover flag that WebActionListener sets
                // to true after showing the window.
                ConfigStore.getInstance().putBoolean(AccountConfig.getUserKey() + "_float_window_need_recover", false);
            }
        }
    }
}
