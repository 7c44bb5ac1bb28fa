/*
 * Lays out six numeric password boxes in equal widths and registers itself as a watcher on each of
 * them. After every edit it moves focus to the first empty box. addWatcher lets callers watch the
 * same edits on all six boxes.
 */
package com.chat.base.views.pwdview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Six one-digit boxes; a filled box moves the focus to the next empty one. */
public class NumPwdView extends LinearLayout implements TextWatcher {
    public String pwdText = "";
    public final EditText[] inputViews = new EditText[6];

    public NumPwdView(Context context) {
        super(context);
        for (int i = 0; i < 6; i++) {
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            // LengthFilter(1) caps each box at one character, so a box is either empty or holds
            // exactly one digit.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            // This view is registered before any watcher added through addWatcher, so its focus
            // move runs first on each edit.
            box.addTextChangedListener(this);
            inputViews[i] = box;
            // Width 0 with weight 1 splits the row into six equal columns.
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void addWatcher(TextWatcher watcher) {
        for (EditText box : inputViews) {
            box.addTextChangedListener(watcher);
        }
    }

    /** The password once all six boxes hold a digit, else "". */
    public String getNumPwd() {
        return pwdText.length() == 6 ? pwdText : "";
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (EditText box : inputViews) {
            // This acts only when the edited box now holds one character, and then focuses the
            // first empty box in order, which may lie before the edited one. A deletion leaves
            // length 0 and moves nothing. With all six boxes filled, no box matches and focus
            // stays where it is.
            if (s.length() == 1 && box.length() == 0) {
                box.requestFocus();
                return;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
