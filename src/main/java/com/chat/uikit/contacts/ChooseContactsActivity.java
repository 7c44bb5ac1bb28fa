/*
 * Loads the friend list from the server, gives each friend a lowercase pinyin key built from the
 * name, and shows one text row per friend under a search box. Taps and searches go to a
 * MultiTypeDelegate. refresh rebuilds selectedContacts from the check flags in friendList and
 * updates the "Selected (n)" row. OK returns the uids in selectedContacts as refresh last left it.
 */
package com.chat.uikit.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.chat.delegate.MultiTypeDelegate;
import app.popup.PopupTask;
import app.ui.PanelBinding;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.uikit.UikitService;
import com.xinbida.wukongim.entity.WKChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import net.sourceforge.pinyin4j.PinyinHelper;

/** Picks friends: a search box, a row per friend (a tap checks it), "Selected" lists the checked ones, OK returns their uids in "uids". */
public class ChooseContactsActivity extends base.BaseActivity {
    /**
     * Redraws every row from items on any change. setList and notifyItemChanged both end in
     * updateData, and notifyItemChanged ignores its position and payload.
     */
    public class Adapter {
        public List<Object> items = new ArrayList<>();

        public void updateData(List<?> list) {
            // Copies the given list, so later changes to the caller's list show only on the next
            // update.
            items = new ArrayList<>(list);
            rows.removeAllViews();
            for (Object item : items) {
                FriendUIEntity e = (FriendUIEntity) item;
                TextView row = new TextView(ChooseContactsActivity.this);
                // The mark reflects e.check at drawing time, so a changed flag shows only after
                // the next updateData.
                row.setText((e.check ? "[x] " : "[ ] ") + e.channel.channelName);
                // A tap reports the friend's uid to the delegate, not the row's position.
                row.setOnClickListener(v -> delegate.onItemClick(e.channel.channelID));
                rows.addView(row);
            }
        }

        public void setList(List<?> list) {
            updateData(list);
        }

        public void notifyItemChanged(int position, Object payload) {
            updateData(items);
        }
    }

    public final Adapter adapter = new Adapter();
    public List<FriendUIEntity> friendList = new ArrayList<>();
    /**
     * Filled only by refresh, from the check flags in friendList.
     */
    public final List<FriendUIEntity> selectedContacts = new ArrayList<>();
    public TextView titleRightView;
    LinearLayout rows;
    final MultiTypeDelegate delegate = new MultiTypeDelegate(this, 0);

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        PanelBinding b = new PanelBinding(this);
        // This row shows the count that refresh writes, and a tap on it runs a PopupTask with this
        // activity.
        titleRightView = b.row("Selected", v -> new PopupTask(this, 20).run());
        b.row("OK", v -> {
            ArrayList<String> uids = new ArrayList<>();
            for (FriendUIEntity e : selectedContacts) {
                uids.add(e.channel.channelID);
            }
            // uids follow friendList order; for example, checked friends b and d give ["b","d"].
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("uids", uids));
            finish();
        });
        EditText searchEt = new EditText(this);
        searchEt.setHint("Search");
        // Search runs only on the keyboard action, not on each keystroke. Returning true consumes
        // the action.
        searchEt.setOnEditorActionListener((v, action, event) -> {
            delegate.onSearch(v.getText().toString());
            return true;
        });
        b.root.addView(searchEt);
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        b.root.addView(rows);
        setContentView(b.root);
        new WKBaseModel().request(WKBaseModel.createService(UikitService.class).friends(), body -> {
            for (Object o : (JSONArray) body) {
                // Each friend becomes a channel of type 1 with its uid, name and remark.
                WKChannel channel = new WKChannel(((JSONObject) o).getString("uid"), (byte) 1);
                channel.channelName = ((JSONObject) o).getString("name");
                channel.channelRemark = ((JSONObject) o).getString("remark");
                StringBuilder pying = new StringBuilder();
                // A character with a Hanyu pinyin reading adds its first reading without tone
                // digits; for example, '张' gives "zhang1", which becomes "zhang". Other characters
                // are kept as they are, so "Li张" ends as "lizhang" after lowercasing.
                for (char c : channel.channelName.toCharArray()) {
                    String[] p = PinyinHelper.toHanyuPinyinStringArray(c);
                    pying.append(p == null ? String.valueOf(c) : p[0].replaceAll("\\d", ""));
                }
                friendList.add(new FriendUIEntity(channel, pying.toString().toLowerCase(Locale.ROOT)));
            }
            // friendList is passed as is; updateData copies it into items.
            adapter.updateData(friendList);
        });
    }

    public void refresh() {
        // Rebuilt from scratch each time, so the order follows friendList, not the order in which
        // friends were checked.
        selectedContacts.clear();
        for (FriendUIEntity e : friendList) {
            if (e.check) {
                selectedContacts.add(e);
            }
        }
        titleRightView.setText("Selected (" + selectedContacts.size() + ")");
    }

    public void hideTitleRightView() {
        titleRightView.setVisibility(View.GONE);
    }
}
