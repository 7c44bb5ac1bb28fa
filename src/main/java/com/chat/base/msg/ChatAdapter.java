package com.chat.base.msg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatAdapter {
    public enum RefreshType { status }

    public android.content.Context context;
    public final List<Object> data = new ArrayList<>();
    public final Map<Integer, Object> changed = new HashMap<>();

    public void refreshItem(int position, RefreshType type) {
        if (position >= 0 && position < data.size()) changed.put(position, type);
    }
}
