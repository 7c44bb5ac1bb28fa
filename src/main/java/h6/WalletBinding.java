/*
 * Holds the wallet screen's views as final fields: the back icon, the balance text, and the
 * TabLayout and ViewPager2 that sit together on the page. getRoot returns the outer LinearLayout.
 */
package h6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Views of act_wallet. */
public final class WalletBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView backIv;
    public final TextView balanceAmountTv;
    public final TabLayout tabLayout;
    public final ViewPager2 vp;

    /**
     * Each view is stored as given; nothing here checks for null or links the tabs to the pager.
     */
    public WalletBinding(LinearLayout root, AppCompatImageView backIv, TextView balanceAmountTv, TabLayout tabLayout, ViewPager2 vp) {
        this.root = root;
        this.backIv = backIv;
        this.balanceAmountTv = balanceAmountTv;
        this.tabLayout = tabLayout;
        this.vp = vp;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
