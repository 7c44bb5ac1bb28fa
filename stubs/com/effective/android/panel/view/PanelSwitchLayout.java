// Stand-in for com.effective.android.panel.view.PanelSwitchLayout (panel switch library)
package com.effective.android.panel.view;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.widget.FrameLayout;

public class PanelSwitchLayout extends FrameLayout {
    public int B;
    public int C;
    public P q;

    public static class P {
        public int h;
    }

    public PanelSwitchLayout(Context context) {
        super(context);
    }

    public static Window e(PanelSwitchLayout layout) {
        Context c = layout.getContext();
        return c instanceof Activity ? ((Activity) c).getWindow() : null;
    }

    public static int a(int panelId, P provider, PanelSwitchLayout layout) {
        return provider.h;
    }

    public static void f(PanelSwitchLayout layout, int keyboardHeight, int totalHeight, int navHeight) {
        layout.B = keyboardHeight;
        layout.C = totalHeight;
        layout.requestLayout();
    }
}
