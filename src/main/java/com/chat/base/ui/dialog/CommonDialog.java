/*
 * Builds a plain dialog in code: a vertical column with the content text, then a confirm button
 * and a cancel button. Each button gets a DialogButtonListener that holds this dialog and an
 * action code, 0 for confirm and 1 for cancel. The callback and both buttons are public fields.
 */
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

    public CommonDialog(Context context, CharSequence title, CharSequence content, boolean cancelable, CharSequence cancelText, CharSequence confirmText, DialogCallback callback) {
        super(context);
        this.callback = callback;
        setTitle(title);
        setCancelable(cancelable);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView contentTv = new TextView(context);
        contentTv.setText(content);
        root.addView(contentTv);
        // Confirm is added first, so it sits above cancel in the column.
        confirmBtn = addButton(root, confirmText, 0);
        cancelBtn = addButton(root, cancelText, 1);
        // This runs after both buttons are added, so the final fields are set before the view is
        // attached.
        setContentView(root);
    }

    /**
     * Makes one button, attaches a DialogButtonListener with the given action code, appends it to
     * root and returns it to fill a final field.
     */
    private Button addButton(LinearLayout root, CharSequence text, int action) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new DialogButtonListener(this, action));
        root.addView(button);
        return button;
    }
}
