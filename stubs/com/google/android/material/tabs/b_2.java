// Stand-in for Material's TabLayout.Tab (obfuscated name): a labelled tab shown as a text view.
package com.google.android.material.tabs;

import android.widget.TextView;

public class b_2 {
    public final TabLayout parent;
    public final TextView view;
    public int position = -1;

    b_2(TabLayout parent) {
        this.parent = parent;
        view = new TextView(parent.getContext());
        view.setPadding(24, 16, 24, 16);
        view.setOnClickListener(v -> parent.l(this, true));
    }

    public b_2 a(CharSequence text) {
        view.setText(text);
        return this;
    }

    public CharSequence getText() {
        return view.getText();
    }
}
