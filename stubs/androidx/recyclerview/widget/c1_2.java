// Stand-in for AndroidX RecyclerView.Adapter (the name the first commit uses).
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class c1_2<VH extends RecyclerView.ViewHolder> {
    private final ArrayList<Runnable> observers = new ArrayList<>();

    public abstract int getItemCount();

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public void registerAdapterDataObserver(Runnable observer) {
        // Accepts duplicates; the library throws for an already registered observer.
        observers.add(observer);
    }

    public void notifyDataSetChanged() {
        for (Runnable o : new ArrayList<>(observers)) {
            o.run();
        }
    }
}
