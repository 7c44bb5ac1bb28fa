/*
 * Serves as the base of the group-member pickers. Each subclass passes its tag, and initView adds
 * a "Load more" row and triggers the first load through a TaggedCallbackHolder built with this
 * activity and that tag. load asks GroupService for one page of members of the intent's "groupId".
 */
package com.chat.uikit.group;

import app.callback.GroupModel;
import app.callback.GroupService;
import app.ui.PanelBinding;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.uikit.enity.UserInfo;
import com.google.android.material.internal.TaggedCallbackHolder;
import java.util.List;

/** Picks among a group's members (extra "groupId"), 20 to a page: "Load more" reaches the load-more listener TaggedCallbackHolder with the tag given. */
public abstract class MemberPickerActivity extends WKBaseActivity<PanelBinding> {
    private final int tag;

    protected MemberPickerActivity(int tag) {
        this.tag = tag;
    }

    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }

    @Override
    public void initView() {
        TaggedCallbackHolder loadMore = new TaggedCallbackHolder(this, tag);
        wkVBinding.row("Load more", v -> loadMore.a());
        // The first page is requested at once, through the same holder the button uses.
        loadMore.a();
    }

    /** Asks the server for that page of the members and adds a row for each. */
    public void load(int page) {
        GroupModel.instance.request(WKBaseModel.createService(GroupService.class).members(getIntent().getStringExtra("groupId"), page, 20), body -> {
            // The body is cast to a list of GroupMember. Rows are only appended, never cleared, so
            // each page adds to the ones loaded before it.
            for (UserInfo.GroupMember member : (List<UserInfo.GroupMember>) body) {
                wkVBinding.row(member.name, null);
            }
        });
    }
}
