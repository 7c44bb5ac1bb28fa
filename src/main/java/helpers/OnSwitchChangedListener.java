/*
 * Receives a SwitchView together with a checked value, true or false.
 */
package helpers;

import com.chat.base.ui.components.SwitchView;

public interface OnSwitchChangedListener {
    void onSwitchChanged(SwitchView switchView, boolean checked);
}
