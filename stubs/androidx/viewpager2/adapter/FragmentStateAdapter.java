// Stand-in for AndroidX FragmentStateAdapter: each page is a fragment placed in its own container.
package androidx.viewpager2.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
    }

    public abstract Fragment createFragment(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        return new RecyclerView.ViewHolder(container);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Activity) holder.itemView.getContext()).getFragmentManager().beginTransaction()
                .replace(holder.itemView.getId(), createFragment(position)).commitNowAllowingStateLoss();
    }
}
