package callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.chat.uikit.setting.ChatPwdActivity;

/** A dialog button callback; kind 26 (forgot the chat password) opens the screen that sets a new one. */
public class ClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 26) {
            Dialog d = (Dialog) dialog;
            d.getContext().startActivity(new Intent(d.getContext(), ChatPwdActivity.class));
        }
    }
}
