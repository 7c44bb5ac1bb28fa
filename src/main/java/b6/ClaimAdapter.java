package b6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.redenvelop.R;
import com.chat.redenvelop.model.Claims;

import java.util.List;

/** Kind 5: one row per claim with the nickname, the amount ("%.2f" of hundredths) and the best-luck mark. */
public final class ClaimAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int layoutRes;
    public final int kind;
    public final List<Claims> data;

    public ClaimAdapter(int layoutRes, int kind, List<Claims> data) {
        this.layoutRes = layoutRes;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Claims claim = data.get(position);
        View v = holder.itemView;
        ((TextView) v.findViewById(R.id.nameTv)).setText(claim.nickname);
        ((TextView) v.findViewById(R.id.amountTv)).setText(String.format("%.2f", claim.amount / 100.0));
        v.findViewById(R.id.bestLuckTv).setVisibility(claim.bestLuck ? View.VISIBLE : View.GONE);
    }
}
