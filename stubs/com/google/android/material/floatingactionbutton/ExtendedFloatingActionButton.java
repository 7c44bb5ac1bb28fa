// Stand-in for Material's ExtendedFloatingActionButton: its size when shrunk to the icon.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    public int iconSize;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
        // Fixed at 24dp here, whereas Material's button takes its icon size from attributes.
        iconSize = (int) (24 * context.getResources().getDisplayMetrics().density);
    }

    public int getCollapsedSize() {
        return Math.min(getPaddingStart(), getPaddingEnd()) * 2 + iconSize;
    }

    public int getCollapsedPadding() {
        return (getCollapsedSize() - iconSize) / 2;
    }
}
