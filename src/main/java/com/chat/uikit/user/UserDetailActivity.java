/*
 * Shows a user's name with rows to add them as a friend, accept their request, or pick the user
 * card from a More dialog. The friend rows call friend with the step "apply" and kind 1, or "sure"
 * and kind 5. Each posts the target uid and reports through a MultiCallback that onResult(code,
 * msg) toasts. A member-info lookup runs only when a group id was passed or no name was given, and
 * its reply can fill the name.
 */
package com.chat.uikit.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;
import app.adapters.CallbackAdapter;
import app.callback.MultiCallback;
import app.contract.ActionView;
import app.contract.ConfirmView;
import app.profile.UserModel;
import app.profile.UserService;
import app.ui.PanelBinding;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.uikit.enity.UserInfo;
import member.MemberInfoCallback;
import util.ToastHelper;

/** A user's details (extras "uid", "name" or else the server's name for the uid, "groupID" when opened from a group chat): ask them to be friends, accept their request, or show their card from the More list. */
public class UserDetailActivity extends Activity implements ActionView, ConfirmView, MemberInfoCallback {
    public String targetId;
    public String targetName;
    public TextView nameTv;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        targetId = getIntent().getStringExtra("uid");
        targetName = getIntent().getStringExtra("name");
        PanelBinding b = new PanelBinding(this);
        // A null name leaves the row blank until the member-info reply fills it.
        nameTv = b.row(targetName, null);
        b.row("Add friend", v -> friend("apply", 1));
        b.row("Accept friend request", v -> friend("sure", 5));
        b.row("More", v -> new AlertDialog.Builder(this).setItems(new String[]{"User card"},
                (d, which) -> new CallbackAdapter(this, 0).onSelected(which)).show());
        setContentView(b.root);
        String groupId = getIntent().getStringExtra("groupID");
        // With a group id, info is fetched even when a name was given. When only the name is
        // missing, groupId is null here.
        if (groupId != null || targetName == null) {
            UserModel.instance.request(WKBaseModel.createService(UserService.class).getMemberInfo(targetId, groupId), new CallbackAdapter(this, 9));
        }
    }

    /** The server's reply for this user: its name shows where none was given. */
    @Override
    public void onResult(int code, String msg, UserInfo info) {
        // A given name is never replaced, so opening from a group with a name keeps the name that
        // was passed.
        if (targetName == null && info != null) {
            nameTv.setText(info.name);
        }
    }

    /**
     * step is the first argument to friend and kind picks the MultiCallback; the body carries only
     * the target uid.
     */
    private void friend(String step, int kind) {
        UserModel.instance.request(WKBaseModel.createService(UserService.class).friend(step, new JSONObject().fluentPut("uid", targetId)),
                new MultiCallback(this, kind));
    }

    @Override
    public void onResult(int code, String msg) {
        ToastHelper.instance.show(code == 200 ? 1 : 2, msg);
    }
}
