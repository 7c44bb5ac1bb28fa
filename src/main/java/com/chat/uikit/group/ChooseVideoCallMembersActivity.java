package com.chat.uikit.group;

import android.app.Activity;

/** Chooses video-call members, a page at a time; i is the page last asked for. */
public class ChooseVideoCallMembersActivity extends Activity {
    public int i = 1;
    public int loadedPage;

    public void C() {
        loadedPage = i;
    }
}
