/*
 * Dialog built in code: a vertical layout with an info line formatted from the app's name and
 * description, followed by a confirm button. A click on the button goes to whatever listener sits
 * in callback at that moment.
 */
package kit;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.chat.base.R;
import com.chat.base.entity.AppInfo;

/** Bottom sheet that shows a web app asking for authorisation; its confirm button runs {@link #callback}. */
public class ConfirmSheet extends Dialog {
    public android.view.View.OnClickListener callback;
    public final Button confirmBtn;

    public ConfirmSheet(Context context, AppInfo app) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView info = new TextView(context);
        info.setText(context.getString(R.string.auth_app_info, app.app_name, app.description));
        root.addView(info);
        confirmBtn = new Button(context);
        confirmBtn.setText(R.string.auth_confirm);
        // callback is read at click time, so it may be set after construction; while it is null a
        // click does nothing, and this listener never dismisses the sheet.
        confirmBtn.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(v);
            }
        });
        root.addView(confirmBtn);
        setContentView(root);
    }
}
