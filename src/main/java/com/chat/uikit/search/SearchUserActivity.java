package com.chat.uikit.search;

public class SearchUserActivity extends base.BaseActivity {
}
