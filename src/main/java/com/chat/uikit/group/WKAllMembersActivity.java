/*
 * Lists group members 20 per page. initView adds rows that open the transfer and delete pickers
 * with the current extras forwarded, plus a Load more row, and then asks for page 1. Each
 * request's reply goes through a Dispatcher of kind 14 that carries the list passed as shown.
 * onMembersLoaded merges a loaded page into members and appends one row per member.
 */
package com.chat.uikit.group;

import android.content.Intent;
import app.adapters.CallbackAdapter;
import app.callback.GroupModel;
import app.callback.GroupService;
import app.dispatch.Dispatcher;
import app.ui.PanelBinding;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.uikit.enity.UserInfo;
import java.util.ArrayList;
import java.util.List;

/** All members of a group (extra "groupId"), page by page; a member opens the mute screen; the owner's pickers are reached from here. */
public class WKAllMembersActivity extends WKBaseActivity<PanelBinding> {
    /**
     * Every member loaded so far, kept as untyped objects; onMembersLoaded casts each one to
     * UserInfo.GroupMember.
     */
    public final List<Object> members = new ArrayList<>();
    int page;

    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }

    @Override
    public void initView() {
        wkVBinding.row("Transfer owner", v -> startActivity(new Intent(this, TransferOwnerActivity.class).putExtras(getIntent())));
        wkVBinding.row("Delete members", v -> startActivity(new Intent(this, DeleteGroupMemberActivity.class).putExtras(getIntent())));
        wkVBinding.row("Load more", v -> load(members));
        load(null);
    }

    /** Asks for the next page of 20; shown is null for the first. */
    void load(List<?> shown) {
        // A null shown restarts at page 1; any list, including members passed by Load more,
        // advances the counter, so page 1 followed by one Load more tap asks for page 2.
        page = shown == null ? 1 : page + 1;
        GroupModel.instance.request(WKBaseModel.createService(GroupService.class).members(getIntent().getStringExtra("groupId"), page, 20),
                new CallbackAdapter(new Dispatcher(14, this, shown), 14));
    }

    public static void onMembersLoaded(WKAllMembersActivity activity, List<?> shown, List<?> loaded) {
        // A missing activity or page is ignored, but the page counter has already been advanced by
        // load.
        if (activity == null || loaded == null) {
            return;
        }
        // A null shown marks a first page, so earlier members are dropped from the list; rows
        // already added to the panel are not removed here.
        if (shown == null) {
            activity.members.clear();
        }
        activity.members.addAll(loaded);
        for (Object loadedMember : loaded) {
            UserInfo.GroupMember member = (UserInfo.GroupMember) loadedMember;
            // member is captured per row, so each tap opens the mute screen with the group extras
            // plus that row's own uid and name.
            activity.wkVBinding.row(member.name, v -> activity.startActivity(new Intent(activity, SingleMuteActivity.class).putExtras(activity.getIntent())
                    .putExtra("uid", member.uid).putExtra("name", member.name)));
        }
    }
}
