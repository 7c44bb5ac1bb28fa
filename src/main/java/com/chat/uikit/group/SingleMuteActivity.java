/*
 * Shows a panel headed by the member's name, followed by one row for each mute length. Tapping a
 * row posts a mute request for the group and member named in the extras. The reply is handed to a
 * CallbackDispatcher of kind 6, which wraps a TaggedCallbackHolder bound to this activity.
 */
package com.chat.uikit.group;

import app.callback.GroupModel;
import app.callback.GroupService;
import app.json.JsonUtils;
import app.ui.PanelBinding;
import callbacks.CallbackDispatcher;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.google.android.material.internal.TaggedCallbackHolder;

/** Mutes one group member (extras "groupId", "uid", "name") for a chosen time; closes when the mute succeeds. */
public class SingleMuteActivity extends WKBaseActivity<PanelBinding> {
    public static int d;

    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }

    @Override
    public void initView() {
        wkVBinding.row(getIntent().getStringExtra("name"), null);
        // Lengths are in seconds: 600 is 10 minutes, 3600 is an hour and 86400 is a day.
        mute("Mute 10 minutes", 600);
        mute("Mute 1 hour", 3600);
        mute("Mute 1 day", 86400);
    }

    /**
     * Adds a row labelled label. The extras are read again on every tap, when the request is
     * built, and the body sent is {"uid": uid, "seconds": seconds}.
     */
    private void mute(String label, int seconds) {
        wkVBinding.row(label, v -> GroupModel.instance.request(WKBaseModel.createService(GroupService.class).mute(getIntent().getStringExtra("groupId"),
                JsonUtils.of("uid", getIntent().getStringExtra("uid")).fluentPut("seconds", seconds)), new CallbackDispatcher(new TaggedCallbackHolder(this, 0), 6)));
    }
}
