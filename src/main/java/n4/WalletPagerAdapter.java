/*
 * FragmentStateAdapter over a caller-supplied list of fragments: the page count is the list's
 * size, and page n is the list's n-th fragment.
 */
package n4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/** The wallet's pages, one fragment each. */
public final class WalletPagerAdapter extends FragmentStateAdapter {
    private final ArrayList<Fragment> fragments;

    public WalletPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        // The list is stored as given, so later changes to it change what the adapter reports; a
        // position outside it throws IndexOutOfBoundsException.
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
