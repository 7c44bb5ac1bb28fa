/*
 * Adds four rows in a fixed order. Each row's array position is the action number passed to its
 * AboutClickListener: 0 filing, 1 privacy, 2 terms and 3 update check. Reordering the array pairs
 * the labels with different action numbers.
 */
package com.chat.uikit.setting;

import app.ui.PanelBinding;
import com.chat.base.base.WKBaseActivity;
import com.chat.uikit.R;

import settings.AboutClickListener;

/** About: the filing, privacy and terms pages, and the update check. */
public class WKAboutActivity extends WKBaseActivity<PanelBinding> {
    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }

    @Override
    public void initView() {
        int[] rows = {R.string.icp_filing, R.string.privacy_policy, R.string.user_agreement, R.string.check_update};
        for (int action = 0; action < rows.length; action++) {
            wkVBinding.row(getString(rows[action]), new AboutClickListener(this, action));
        }
    }
}
