package app.popup;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.List;
import java.util.function.IntSupplier;

import listener.ItemClickListener;

/** The rows of a list popup: one text per row, the row at the popup's checked position marked. */
public class ChoiceListAdapter extends BaseAdapter {
    public final List<String> data;
    private final IntSupplier checked;

    public ChoiceListAdapter(List<String> data, IntSupplier checked) {
        this.data = data;
        this.checked = checked;
    }

    /** Adds the list to the popup at the given gravity; a tapped row goes to the listener. */
    public ListView addTo(FrameLayout popup, int gravity, ItemClickListener listener) {
        ListView list = new ListView(popup.getContext());
        list.setAdapter(this);
        list.setBackgroundColor(Color.WHITE);
        list.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(position));
        popup.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return list;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = new CheckedTextView(parent.getContext());
        row.setPadding(40, 30, 40, 30);
        row.setChecked(position == checked.getAsInt());
        row.setText(row.isChecked() ? data.get(position) + " ✓" : data.get(position));
        return row;
    }
}
