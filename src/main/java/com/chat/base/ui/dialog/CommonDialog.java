package com.chat.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import dialog.DialogButtonListener;
import dialog.DialogCallback;

public class CommonDialog extends Dialog {
    public DialogCallback callback;
    public final Button confirmBtn;
    public final Button cancelBtn;

    public CommonDialog(Context context, CharSequence content, DialogCallback callback) {
        super(context);
        this.callback = callback;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView contentTv = new TextView(context);
        contentTv.setText(content);
        root.addView(contentTv);
        confirmBtn = addButton(root, android.R.string.ok, 0);
        cancelBtn = addButton(root, android.R.string.cancel, 1);
        setContentView(root);
    }

    private Button addButton(LinearLayout root, int text, int action) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new DialogButtonListener(this, action));
        root.addView(button);
        return button;
    }
}
