/*
 * Two rows, each bound to a MsgNoticesClickListener: index 0 for the new-message row and index 1
 * for the call row.
 */
package com.chat.uikit.setting;

import app.ui.PanelBinding;
import com.chat.base.base.WKBaseActivity;
import com.chat.uikit.R;

import settings.MsgNoticesClickListener;

/** Message notices: the system settings of the new-message and call notification channels. */
public class MsgNoticesSettingActivity extends WKBaseActivity<PanelBinding> {
    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }

    @Override
    public void initView() {
        wkVBinding.row(getString(R.string.new_msg_notice), new MsgNoticesClickListener(this, 0));
        wkVBinding.row(getString(R.string.rtc_notice), new MsgNoticesClickListener(this, 1));
    }
}
