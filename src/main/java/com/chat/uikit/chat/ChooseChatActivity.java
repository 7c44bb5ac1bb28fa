package com.chat.uikit.chat;

public class ChooseChatActivity extends base.BaseActivity {
}
