// Stand-in for com.yanzhenjie.recyclerview.SwipeMenuLayout (swipe menu library)
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import ze.i_2;
import ze.k_2;

public class SwipeMenuLayout extends FrameLayout {
    public boolean o;

    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public void c() {
        o = false;
    }

    public void setMenu(View content, String[] items, int adapterPosition, i_2 listener) {
        LinearLayout row = new LinearLayout(getContext());
        row.setBaselineAligned(false);
        row.addView(content, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        for (int i = 0; i < items.length; i++) {
            TextView item = new TextView(getContext());
            item.setText(items[i]);
            item.setPadding(24, 8, 24, 8);
            int index = i;
            item.setOnClickListener(v -> listener.c(new k_2(this, index), adapterPosition));
            row.addView(item);
        }
        addView(row);
    }
}
