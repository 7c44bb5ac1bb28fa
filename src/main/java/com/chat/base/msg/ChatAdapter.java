/*
 * Keeps the chat messages in data and, at the same index, each row's status TextView in rows.
 * refreshItem rewrites one row's status text from its message.
 */
package com.chat.base.msg;

import android.widget.TextView;

import com.xinbida.wukongim.entity.WKMsg;

import java.util.ArrayList;
import java.util.List;

/** The chat's messages, a row each; rows holds each row's status view. */
public class ChatAdapter {
    public enum RefreshType { status }

    public android.content.Context context;
    public final List<WKMsg> data = new ArrayList<>();
    public final List<TextView> rows = new ArrayList<>();

    public void refreshItem(int position, RefreshType type) {
        if (position >= 0 && position < data.size()) {
            // status indexes the label array, so 0 shows sending, 1 sent and 2 failed; rows must
            // hold a view at every valid index of data.
            rows.get(position).setText(new String[] {" sending", " sent", " failed"}[data.get(position).status]);
        }
    }
}
