package com.chat.uikit.group;

import android.app.Activity;
import android.content.Intent;

/** A group's details; m launches the avatar crop screen for a result. */
public class GroupDetailActivity extends Activity {
    public final Launcher m = new Launcher();

    public final class Launcher {
        public void a(Intent intent) {
            startActivityForResult(intent, 1);
        }
    }
}
