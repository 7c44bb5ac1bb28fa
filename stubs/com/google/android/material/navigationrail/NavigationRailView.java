// Stands in for Material's NavigationRailView: per-edge inset flags (null: follow fitsSystemWindows).
package com.google.android.material.navigationrail;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.android.material.internal.ViewUtils;

public class NavigationRailView extends FrameLayout {
    public Boolean i;
    public Boolean j;
    public Boolean k;
    public NavigationRailView(Context context) {
        super(context);
        ViewUtils.doOnApplyWindowInsets(this, new app.callback.MultiCallback(this, 0));
    }
}
