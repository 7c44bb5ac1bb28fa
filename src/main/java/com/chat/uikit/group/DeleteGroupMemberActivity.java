package com.chat.uikit.group;

import android.app.Activity;

/** Chooses members to remove, a page at a time; f is the page last asked for. */
public class DeleteGroupMemberActivity extends Activity {
    public int f = 1;
    public int loadedPage;

    public void E() {
        loadedPage = f;
    }
}
