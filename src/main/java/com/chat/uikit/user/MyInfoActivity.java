/*
 * Edits the user's sex and name. The sex row opens a dialog of sex_items, and the chosen index
 * goes to a MultiCallback of kind 0 through onSelect. The name field sends {"name": text} to
 * updateMyInfo, with a MultiCallback of kind 3 that reaches this activity through a
 * ResultTargetHolder. showSex records the chosen value and shows its label, and onResult toasts
 * the outcome.
 */
package com.chat.uikit.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import app.callback.MultiCallback;
import app.contract.UpdateView;
import app.json.JsonUtils;
import app.profile.UserModel;
import app.profile.UserService;
import app.ui.PanelBinding;
import com.chat.base.base.WKBaseModel;
import com.chat.uikit.R;
import com.google.common.reflect.ResultTargetHolder;
import util.ToastHelper;

/** My info: the sex row opens the sex picker; the name field is saved on the keyboard's done. */
public class MyInfoActivity extends Activity implements UpdateView {
    /**
     * -1 until showSex is first called.
     */
    public int sex = -1;
    public TextView sexTv;
    public EditText nameEt;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        PanelBinding b = new PanelBinding(this);
        sexTv = b.row(getString(R.string.sex), v -> new AlertDialog.Builder(this)
                .setItems(R.array.sex_items, (d, which) -> new MultiCallback(this, 0).onSelect(which)).show());
        nameEt = new EditText(this);
        nameEt.setHint("Name");
        nameEt.setSingleLine();
        nameEt.setOnEditorActionListener((v, action, e) -> {
            // The activity reaches the callback through the holder's b field, not directly.
            ResultTargetHolder holder = new ResultTargetHolder();
            holder.b = this;
            UserModel.instance.request(WKBaseModel.createService(UserService.class).updateMyInfo(JsonUtils.of("name", v.getText().toString())),
                    new MultiCallback(holder, 3));
            // Every editor action is consumed and sends the request, not only the done action.
            return true;
        });
        b.root.addView(nameEt);
        setContentView(b.root);
    }

    @Override
    public void onResult(int code, String msg) {
        ToastHelper.instance.show(code == 200 ? 1 : 2, msg);
    }

    public void showSex(int sex) {
        this.sex = sex;
        // Only 1 picks the first item of sex_items. Any other value, such as -1, 0 or 2, shows the
        // second item.
        sexTv.setText(getResources().getStringArray(R.array.sex_items)[sex == 1 ? 0 : 1]);
    }
}
