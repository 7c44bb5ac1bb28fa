package chatpage;

import com.chat.uikit.chat.ChatActivity;

public class ChatPagerCallback {
    public final ChatActivity activity;

    public ChatPagerCallback(ChatActivity activity) {
        this.activity = activity;
    }
}
