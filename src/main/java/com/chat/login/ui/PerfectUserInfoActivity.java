package com.chat.login.ui;

import android.app.Activity;

/** Completes the new user's profile; a holds the chosen avatar's path. */
public class PerfectUserInfoActivity extends Activity {
    public String a;
}
