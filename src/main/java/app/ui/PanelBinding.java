package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** A vertical panel of the screen's rows. */
public class PanelBinding implements ViewBinding {
    public final LinearLayout root;

    public PanelBinding(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
    }

    public TextView row(CharSequence text, View.OnClickListener click) {
        TextView tv = new TextView(root.getContext());
        tv.setText(text);
        if (click != null) tv.setOnClickListener(click);
        root.addView(tv);
        return tv;
    }

    public EditText field(CharSequence hint) {
        EditText et = new EditText(root.getContext());
        et.setHint(hint);
        root.addView(et);
        return et;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
