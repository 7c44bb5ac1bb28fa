package com.chat.uikit.group;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/** All members of a group, page by page. */
public class WKAllMembersActivity extends Activity {
    public final List<Object> members = new ArrayList<>();
    TextView membersTv;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        membersTv = new TextView(this);
        setContentView(membersTv);
    }

    public static void onMembersLoaded(WKAllMembersActivity activity, List<?> shown, List<?> loaded) {
        if (activity == null || loaded == null) return;
        if (shown == null) activity.members.clear();
        activity.members.addAll(loaded);
        activity.membersTv.setText(String.valueOf(activity.members.size()));
    }
}
