/*
 * Builds one SwitchView for each search option from the stored user's settings, appends each to
 * the panel, and then binds them to SecureSwitchListener with index 0 for short id and index 1 for
 * phone. initListener uses the switches created in initView, so it depends on initView running
 * first. userInfo is kept as a public field.
 */
package com.chat.uikit.setting;

import app.ui.PanelBinding;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.AppConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.ui.components.SwitchView;
import com.chat.uikit.R;

import settings.SecureSwitchListener;

/** Privacy and security: whether others may find the user by short id or by phone. */
public class SecureActivity extends WKBaseActivity<PanelBinding> {
    public UserInfoEntity userInfo;
    public SwitchView shortIdSwitch;
    public SwitchView phoneSwitch;

    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }

    @Override
    public void initView() {
        // Assumes a stored user; a null result would fail on the next line.
        userInfo = AppConfig.getUserInfo();
        shortIdSwitch = addSwitch(R.string.search_by_short, userInfo.setting.search_by_short);
        phoneSwitch = addSwitch(R.string.search_by_phone, userInfo.setting.search_by_phone);
    }

    @Override
    public void initListener() {
        shortIdSwitch.setOnSwitchChangedListener(new SecureSwitchListener(this, 0));
        phoneSwitch.setOnSwitchChangedListener(new SecureSwitchListener(this, 1));
    }

    private SwitchView addSwitch(int label, int value) {
        SwitchView switchView = new SwitchView(this);
        switchView.setText(label);
        // Only 1 turns the switch on; 0, 2 or any other value leaves it off.
        switchView.setChecked(value == 1);
        wkVBinding.root.addView(switchView);
        return switchView;
    }
}
