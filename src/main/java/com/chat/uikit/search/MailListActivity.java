/*
 * Shows one text line for each entry of the server's mail list in a vertical LinearLayout.
 * onCreate fires the mailList request with a MailListCallback wrapped in a dispatcher of kind 4.
 * onListResult renders the answer, or shows the message when there is none.
 */
package com.chat.uikit.search;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import callbacks.CallbackDispatcher;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.uikit.UikitService;
import contacts.MailListCallback;
import java.util.List;
import util.ToastHelper;

/** Phone contacts that use the app, from the server's mail list. */
public class MailListActivity extends Activity {
    public LinearLayout listView;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        listView = new LinearLayout(this);
        listView.setOrientation(LinearLayout.VERTICAL);
        setContentView(listView);
        new WKBaseModel().request(WKBaseModel.createService(UikitService.class).mailList(),
                new CallbackDispatcher(new MailListCallback(this), 4));
    }

    public static void onListResult(MailListActivity activity, int code, String msg, List<?> list) {
        if (activity == null) {
            return;
        }
        // Any code other than 200, or a missing list, only shows msg and leaves the rows already
        // on screen.
        if (code != 200 || list == null) {
            ToastHelper.instance.show(msg);
            return;
        }
        // Old rows are removed first, so a repeated result replaces the list instead of appending
        // to it.
        activity.listView.removeAllViews();
        for (Object o : list) {
            JSONObject c = (JSONObject) o;
            TextView tv = new TextView(activity);
            // Each item must be a fastjson JSONObject; a missing key prints as "null", so an entry
            // without a phone reads as "name null".
            tv.setText(c.getString("name") + " " + c.getString("phone"));
            activity.listView.addView(tv);
        }
    }
}
