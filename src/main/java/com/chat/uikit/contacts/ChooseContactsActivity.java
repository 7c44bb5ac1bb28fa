package com.chat.uikit.contacts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseContactsActivity extends base.BaseActivity {
    public static class Adapter {
        public List<Object> items = new ArrayList<>();
        public final Map<Integer, Object> changed = new HashMap<>();

        public void updateData(List<?> list) { items = new ArrayList<>(list); }
        public void setList(List<?> list) { updateData(list); }
        public void notifyItemChanged(int position, Object payload) { changed.put(position, payload); }
    }

    public final Adapter adapter = new Adapter();
    public List<FriendUIEntity> friendList = new ArrayList<>();
    public final List<FriendUIEntity> selectedContacts = new ArrayList<>();

    public void refresh() {
        selectedContacts.clear();
        for (FriendUIEntity e : friendList) if (e.check) selectedContacts.add(e);
    }

    public void hideTitleRightView() {
    }
}
