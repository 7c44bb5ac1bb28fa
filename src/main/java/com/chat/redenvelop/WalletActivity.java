/*
 * Shows the wallet balance from the stored user info above a tabbed, three-page bill list.
 * initView calls displayAmount first and then sets up the pager with AllFragment, IncomeFragment
 * and ExpenditureFragment, with tab titles taken from the bill_tab array. It also subscribes to
 * the "update_user_account_count" event with a callback tagged 29.
 */
package com.chat.redenvelop;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.AppConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.redenvelop.fragment.AllFragment;
import com.chat.redenvelop.fragment.ExpenditureFragment;
import com.chat.redenvelop.fragment.IncomeFragment;
import com.google.android.material.internal.TaggedCallbackHolder;
import com.google.android.material.tabs.TabLayout;

import tabs.TabSourceData;

import h6.WalletBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import n4.WalletPagerAdapter;

import app.media.ExoPlayerEngine;

import b5.WalletBackListener;

import q2.ViewBindings;
import q2.ViewClicks;

import t4.EventCenter;

public class WalletActivity extends WKBaseActivity<WalletBinding> {

    // Looks up every required view; throws with the missing view's resource name
    @Override
    public final WalletBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.act_wallet, null, false);
        // id tracks the last lookup for the exception message. balanceTv, titleTv and walletTopBg
        // must exist but are not kept in the binding.
        int id = R.id.backIv;
        AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findView(id, view);
        if (backIv != null) {
            id = R.id.balanceAmountTv;
            TextView balanceAmountTv = (TextView) ViewBindings.findView(id, view);
            if (balanceAmountTv != null) {
                id = R.id.balanceTv;
                if ((TextView) ViewBindings.findView(id, view) != null) {
                    id = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findView(id, view);
                    if (tabLayout != null) {
                        id = R.id.titleTv;
                        if ((TextView) ViewBindings.findView(id, view) != null) {
                            id = R.id.vp;
                            ViewPager2 vp = (ViewPager2) ViewBindings.findView(id, view);
                            if (vp != null) {
                                id = R.id.walletTopBg;
                                if ((AppCompatImageView) ViewBindings.findView(id, view) != null) {
                                    return new WalletBinding((LinearLayout) view, backIv, balanceAmountTv, tabLayout, vp);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListener() {
        super.initListener();
        ViewClicks.bind(wkVBinding.backIv, new WalletBackListener(this, 19));
    }

    @Override
    public final void initView() {
        super.initView();
        displayAmount();

        String[] titles = getResources().getStringArray(R.array.bill_tab);
        // The order of this list fixes the page order: all, then income, then expenditure.
        ArrayList<Fragment> fragments = new ArrayList<>(3);
        fragments.add(new AllFragment());
        fragments.add(new IncomeFragment());
        fragments.add(new ExpenditureFragment());

        // Turns off swipe gestures between pages on the pager.
        wkVBinding.vp.setUserInputEnabled(false);
        wkVBinding.vp.setAdapter(new WalletPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        // Built from the tab layout, the pager and the bill_tab titles, and attach() is called
        // right away so the tabs and pages are linked before the screen shows.
        new ExoPlayerEngine(wkVBinding.tabLayout, wkVBinding.vp, new TabSourceData(titles, 2)).attach();

        EventCenter.instance.subscribe("update_user_account_count", new TaggedCallbackHolder(this, 29));
    }

    public final void displayAmount() {
        UserInfoEntity userInfoEntity = AppConfig.getUserInfo();
        Log.d("WalletActivity", "displayAmount: " + userInfoEntity.account_count);
        // account_count is divided by 100 and rounded half-up to exactly two decimals, so 12345
        // shows as "123.45" and 7 as "0.07". Using BigDecimal keeps the division free of the
        // binary rounding that double arithmetic would add.
        BigDecimal bigDecimal = BigDecimal.valueOf(userInfoEntity.account_count).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        wkVBinding.balanceAmountTv.setText(bigDecimal.toString());
    }
}
