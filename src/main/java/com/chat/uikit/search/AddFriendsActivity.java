/*
 * Searches for a single user and lists the hit. Every editor action on the search field sends the
 * field's text to searchUser with a MultiCallback of kind 9. onSearchResult then rebuilds
 * adapter.b and a fresh ArrayAdapter of names for resultList, so the visible rows match adapter.b
 * by position. Row taps pass the adapter and the position to a MultiCallback of kind 0.
 */
package com.chat.uikit.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import app.callback.MultiCallback;
import app.callback.UserSearchView;
import app.friend.binding.AddFriendsBinding;
import app.profile.UserModel;
import app.profile.UserService;
import com.chad.library.adapter.base.f_2;
import com.chat.base.base.WKBaseModel;
import util.ToastHelper;

/** Add friends: search a user by id or phone; tapping a found friend opens the chat. */
public class AddFriendsActivity extends Activity implements UserSearchView {
    AddFriendsBinding binding;
    /**
     * Holds the current hits in its b list; SearchUserActivity indexes it with the same position
     * as resultList.
     */
    public final f_2<SearchUserEntity, Object> adapter = new f_2<>();

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        binding = new AddFriendsBinding(this);
        binding.searchEt.setOnEditorActionListener((v, action, e) -> {
            UserModel.instance.request(WKBaseModel.createService(UserService.class).searchUser(v.getText().toString()), new MultiCallback(this, 9));
            // The request goes out on every editor action, but only the search action is reported
            // as handled.
            return action == EditorInfo.IME_ACTION_SEARCH;
        });
        binding.resultList.setOnItemClickListener((p, v, pos, id) -> new MultiCallback(this, 0).onItemClick(adapter, v, pos));
        setContentView(binding.root);
    }

    /**
     * Static accessor for binding, which is null until onCreate has run.
     */
    public static Object searchBinding(AddFriendsActivity activity) {
        return activity.binding;
    }

    @Override
    public void onResult(int code, String msg) {
        // A code of 200 picks toast style 1; anything else picks style 2.
        ToastHelper.instance.show(code == 200 ? 1 : 2, msg);
    }

    @Override
    public void onSearchResult(int code, String msg, SearchUserEntity entity) {
        // At most one entity is kept. A reply with data replaces the old hit, and an empty reply
        // clears the list and shows its message instead.
        adapter.b.clear();
        if (entity != null && entity.data != null) {
            adapter.b.add(entity);
        } else {
            onResult(code, msg);
        }
        ArrayAdapter<String> rows = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        for (SearchUserEntity e : adapter.b) {
            // A trailing " +" marks a user whose showApply is true.
            rows.add(e.data.name + (e.showApply ? " +" : ""));
        }
        binding.resultList.setAdapter(rows);
    }
}
