// Stand-in for AndroidX FragmentStateAdapter: each page is a fragment whose view is placed in its own container.
package androidx.viewpager2.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both arguments are ignored.
     */
    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
    }

    public abstract Fragment createFragment(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new FrameLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameLayout container = (FrameLayout) holder.itemView;
        Fragment fragment = createFragment(position);
        // Lifecycle calls are made directly, not through FragmentManager; each bind creates a
        // fresh fragment.
        fragment.onAttach(container.getContext());
        container.addView(fragment.onCreateView(LayoutInflater.from(container.getContext()), container, null));
    }
}
