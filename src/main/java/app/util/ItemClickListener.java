package app.util;

import android.view.View;
import com.chad.library.adapter.base.f_2;

public interface ItemClickListener {
    void onItemClick(f_2<?, ?> adapter, View view, int position);
}
