/*
 * Puts ChatFragment's view into a ScrollView as this screen's content, calling the fragment's
 * onAttach and onCreateView directly instead of adding it through a fragment transaction.
 */
package com.chat.uikit.chat;

import android.os.Bundle;
import android.widget.ScrollView;
import com.chat.uikit.fragment.ChatFragment;

/** Hosts the conversation list (ChatFragment), refilled each time the screen comes back. */
public class ChatListActivity extends base.BaseActivity {
    public final ChatFragment fragment = new ChatFragment();

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        fragment.onAttach(this);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(fragment.onCreateView(getLayoutInflater(), scroll, state));
        setContentView(scroll);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is also the first fill: onCreateView only creates an empty panel, and onResume
        // follows onCreate.
        fragment.refresh();
    }
}
