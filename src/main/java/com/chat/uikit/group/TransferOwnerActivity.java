package com.chat.uikit.group;

import android.app.Activity;

/** Chooses members to take over the group, a page at a time; e is the page last asked for. */
public class TransferOwnerActivity extends Activity {
    public int e = 1;
    public int loadedPage;

    public void B() {
        loadedPage = e;
    }
}
