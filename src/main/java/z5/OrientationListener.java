/*
 * Acts only when the orientation value actually changes. It then reapplies the window's current
 * scale, updates its layout and refreshes the touch listener when that listener has a root view.
 * The window is held weakly, so a collected window is skipped.
 */
package z5;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import floatwindow.FixedFloatWindow;

import java.lang.ref.WeakReference;

/** On rotation a shown window is sized again from the new screen and its drag bounds are read again. */
public final class OrientationListener implements ComponentCallbacks {
    public int orientation;
    public WeakReference<FixedFloatWindow> windowRef;

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Configuration changes that keep the orientation, such as a locale or font change, return
        // here.
        if (configuration.orientation == orientation) {
            return;
        }
        orientation = configuration.orientation;
        FixedFloatWindow window = windowRef == null ? null : windowRef.get();
        if (window != null && window.isShowing) {
            window.resizeByScale(window.scale, window.scale);
            window.updateLayout();
            if (window.touchListener != null && window.touchListener.rootView != null) {
                window.touchListener.refresh();
            }
        }
    }

    @Override
    public void onLowMemory() {
    }
}
