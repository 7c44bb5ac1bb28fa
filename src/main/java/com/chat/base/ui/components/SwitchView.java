/*
 * A Switch that passes every checked change to an OnSwitchChangedListener, with fromUser set so
 * the listener can tell a tap from a setChecked call.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.widget.Switch;

import helpers.OnSwitchChangedListener;

/** A switch that tells its listener whether the last change came from a tap (fromUser) or from code. */
public class SwitchView extends Switch {
    public boolean fromUser;

    public SwitchView(Context context) {
        super(context);
    }

    public void setOnSwitchChangedListener(OnSwitchChangedListener listener) {
        setOnCheckedChangeListener((button, checked) -> listener.onSwitchChanged(this, checked));
    }

    @Override
    public boolean performClick() {
        // This is set before super.performClick toggles the switch, so the checked-change callback
        // fired inside it reads true. The finally block resets it even if a listener throws.
        fromUser = true;
        try {
            return super.performClick();
        } finally {
            fromUser = false;
        }
    }
}
