package com.chat.uikit.user;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** A user's details (extras "uid", "name"). */
public class UserDetailActivity extends Activity {
    public String targetId, targetName;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        targetId = getIntent().getStringExtra("uid");
        targetName = getIntent().getStringExtra("name");
        TextView tv = new TextView(this);
        tv.setText(targetName);
        setContentView(tv);
    }
}
