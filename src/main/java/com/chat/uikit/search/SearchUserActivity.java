/*
 * Reuses the add-friends search, but prefills the field from the extra "phone" and starts the
 * search at once. Its own item listener replaces the parent's and opens UserDetailActivity with
 * the tapped hit's uid and name.
 */
package com.chat.uikit.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import com.chat.uikit.user.UserDetailActivity;

/** Searches the user whose phone (or id) the extra "phone" gives; a tap on the user found opens their details. */
public class SearchUserActivity extends AddFriendsActivity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        binding.resultList.setOnItemClickListener((p, v, pos, id) -> startActivity(new Intent(this, UserDetailActivity.class)
                .putExtra("uid", adapter.b.get(pos).data.uid).putExtra("name", adapter.b.get(pos).data.name)));
        binding.searchEt.setText(getIntent().getStringExtra("phone"));
        // onEditorAction runs the parent's listener with the search action, so the request goes
        // out with no key press.
        binding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
