package app.ui;

import android.content.Context;
import android.text.InputType;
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
        if (click != null) {
            tv.setOnClickListener(click);
        }
        root.addView(tv);
        return tv;
    }

    public EditText field(CharSequence hint) {
        EditText et = new EditText(root.getContext());
        et.setHint(hint);
        root.addView(et);
        return et;
    }

    /** A field that hides what is typed, and takes digits alone when digits is true. */
    public EditText password(CharSequence hint, boolean digits) {
        EditText et = field(hint);
        if (digits) {
            et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        } else {
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        return et;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
