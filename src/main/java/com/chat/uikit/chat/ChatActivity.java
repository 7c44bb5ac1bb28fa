/*
 * Builds a single chat screen in code as a scrolling column of rows: the channel id and type, a
 * pinned-message line, a forbidden-notice view, action rows, a text box with Send, then one row
 * per message. onCreate reads the channel from the intent and replays the stored messages of that
 * channel through addRow. It then registers an IM SDK refresh listener, starts a background
 * TaskRunnable for the channel, and asks the server for channel info whose forbidden flag fills
 * the notice. addRow is the only path that grows chatAdapter.data, chatAdapter.rows and the panel,
 * so all three stay in the same order.
 */
package com.chat.uikit.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.callback.MultiCallback;
import app.chat.delegate.MultiTypeDelegate;
import app.chat.media.ChannelInfoCallback;
import app.chat.media.ChannelMsg;
import app.chat.media.MsgSender;
import app.dispatch.DispatchView;
import app.media.ExoPlayerEngine;
import app.media.cache.MediaCacheHelper;
import app.net.RequestListener;
import app.task.TaskRunnable;
import app.ui.PanelBinding;
import callbacks.CallbackDispatcher;
import chatmodel.UploadLimitHolder;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.manager.v_2;
import com.chat.base.act.WKWebViewActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.AppConfig;
import com.chat.base.entity.ChannelInfoEntity;
import com.chat.base.entity.UserInfoLimit;
import com.chat.base.glide.ChooseResult;
import com.chat.base.glide.ChooseResultModel;
import com.chat.base.msg.ChatAdapter;
import com.chat.uikit.UikitService;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import f7.SettingService;
import forbidden.ForbiddenPanel;
import kotlin.jvm.internal.Ref;
import picker.MediaPickCallback;
import user.LimitState;
import user.LimitStateHolder;
import util.ToastHelper;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.db.MsgDbManager;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.msgmodel.WKImageContent;
import com.xinbida.wukongim.msgmodel.WKMessageContent;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;

/** The chat of one channel (extras "channelId", "channelType"). */
public class ChatActivity extends base.BaseActivity implements DispatchView, k2.PreviewFragmentListener {
    /**
     * A single-method hook that takes an Intent to start; mediaLauncher is the implementation this
     * class provides.
     */
    public interface Launcher {
        void a(Intent intent);
    }

    public String channelId;
    /**
     * Defaults to 1 when the intent has no "channelType". The value 2 is treated as a group by
     * pin, addRow and refreshPinnedMessage's callers.
     */
    public byte channelType;
    public boolean showingImages;
    /**
     * The message shown in pinnedTv, or null when none is shown. In this class only
     * refreshPinnedMessage changes it.
     */
    public WKMsg pinnedMessage;
    /**
     * Starts the given intent for a result under request code 1001.
     */
    public Launcher mediaLauncher = intent -> startActivityForResult(intent, 1001);
    /**
     * data holds the messages and rows holds their status cells, one entry each per addRow call,
     * so equal indexes refer to the same message.
     */
    public final ChatAdapter chatAdapter = new ChatAdapter();
    public final MultiTypeDelegate delegate = new MultiTypeDelegate(this, 0);
    /**
     * Gets panel.root as its content view in onCreate, the panel that also holds the view tagged
     * "forbiddenTV".
     */
    public final ForbiddenPanel forbiddenPanel = new ForbiddenPanel();
    public TextView pinnedTv;
    public EditText input;
    private PanelBinding panel;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // The adapter needs this activity as its context before the first message row is added
        // below.
        chatAdapter.context = this;
        binding = new Binding(this);
        channelId = getIntent().getStringExtra("channelId");
        channelType = getIntent().getByteExtra("channelType", (byte) 1);
        panel = new PanelBinding(this);
        panel.row(channelId + " (" + channelType + ")", null);
        // An empty row that refreshPinnedMessage fills. It must exist before the stored messages
        // are replayed, because addRow calls refreshPinnedMessage for a pinned message.
        pinnedTv = panel.row("", null);
        AppCompatTextView forbiddenTv = new AppCompatTextView(this);
        // The tag marks the notice view inside panel.root, which forbiddenPanel receives as its
        // content view. The channel-info callback later hands the notice text to TaskRunnable
        // together with forbiddenPanel.
        forbiddenTv.setTag("forbiddenTV");
        panel.root.addView(forbiddenTv);
        forbiddenPanel.contentView = panel.root;
        panel.row("Pin chat", v -> pin());
        // This row and the next differ only in the mixed flag passed to pickHolder, false here and
        // true below. Both feed the picked items to the same kind of MultiTypeDelegate.
        panel.row("Photo/Video", v -> pick(new MultiTypeDelegate(pickHolder(false), 4)::onChooseResult));
        panel.row("Photos and videos as one message", v -> pick(new MultiTypeDelegate(pickHolder(true), 4)::onChooseResult));
        // The upload limit is read once, when the screen opens, and this holder is shared by every
        // later Album pick.
        UploadLimitHolder albumLimit = new UploadLimitHolder();
        albumLimit.limit = uploadLimit();
        panel.row("Album", v -> pick(new CallbackDispatcher(new MediaPickCallback(albumLimit, this), 1)::onSelected));
        input = new EditText(this);
        panel.root.addView(input);
        // Send reads the box when tapped and passes a new WKTextContent to TaskRunnable on the UI
        // thread. The box is not cleared here.
        panel.row("Send", v -> runOnUiThread(new TaskRunnable(23, this, new WKTextContent(input.getText().toString()))));
        // The panel sits in a ScrollView so the growing list of message rows can scroll.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(panel.root);
        setContentView(scroll);
        // Keeps only stored messages whose id and type match this channel and whose isDeleted is
        // 0, in the store's order.
        for (WKMsg msg : MsgDbManager.getInstance().msgs) {
            if (TextUtils.equals(msg.channelID, channelId) && msg.channelType == channelType && msg.isDeleted == 0) {
                addRow(msg);
            }
        }
        // The refreshed message is looked up by its index in chatAdapter.data, which mirrors row
        // order. That single position is handed to TaskRunnable on the UI thread.
        WKIM.getInstance().getMsgManager().addOnRefreshMsgListener("chat", (msg, left) -> {
            ArrayList<Integer> positions = new ArrayList<>(List.of(chatAdapter.data.indexOf(msg)));
            runOnUiThread(new TaskRunnable(24, this, positions));
        });
        // Uses the SDK's cached channel if there is one, else a bare WKChannel with only id and
        // type. TaskRunnable then runs with it on a new thread, off the UI thread.
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelId, channelType);
        new Thread(new TaskRunnable(3, null, channel == null ? new WKChannel(channelId, channelType) : channel)).start();
        // Fetches the channel info from the server; only onSuccess is handled here.
        new WKBaseModel().request(WKBaseModel.createService(UikitService.class).channel(channelId, channelType), new RequestListener() {
            @Override
            public void onSuccess(Object body) {
                // The entity is passed on with a fixed code of 200 and an empty message.
                new ChannelInfoCallback(channelId, channelType).onResult(200, "", (ChannelInfoEntity) body);
                Ref.ObjectRef<CharSequence> text = new Ref.ObjectRef<>();
                // forbidden == 1 gives the notice text; any other value gives null. The text
                // travels in a Ref.ObjectRef to a TaskRunnable that runs directly on the thread
                // onSuccess is called on.
                text.element = ((ChannelInfoEntity) body).forbidden == 1 ? "You may not speak in this chat" : null;
                new TaskRunnable(25, forbiddenPanel, text).run();
            }
        });
    }

    /** Pins this chat on top of the chat list, as a setting of the user or group on the server. */
    void pin() {
        // For example, channelType 2 with channelId "g1" sends updateGroupSetting("g1",
        // {"top":1}); any other type sends updateUserSetting with the same body.
        SettingService s = WKBaseModel.createService(SettingService.class);
        JSONObject top = new JSONObject().fluentPut("top", 1);
        new WKBaseModel().request(channelType == 2 ? s.updateGroupSetting(channelId, top) : s.updateUserSetting(channelId, top), new MultiCallback(this, 8));
    }

    @Override
    public void onResult(int code, String msg) {
        // Passes 1 to the toast for code 200 and 2 for any other code, with the server's message
        // either way.
        ToastHelper.instance.show(code == 200 ? 1 : 2, msg);
    }

    /** Shows the message in this chat and hands it to the IM SDK for the open channel. */
    public void sendMessage(WKMessageContent content) {
        WKMsg msg = new WKMsg();
        msg.channelID = channelId;
        msg.channelType = channelType;
        // msg.type copies the content's type, and fromUID is the logged-in uid from AppConfig. The
        // row is added before the SDK send, so it appears at once.
        msg.type = content.type;
        msg.fromUID = AppConfig.getUid();
        msg.baseContentMsgModel = content;
        addRow(msg);
        WKIM.getInstance().getMsgManager().sendMessage(msg);
    }

    /** A row of the message: its sender, its type and text or file, its status, "Pin" and "Forward". */
    void addRow(WKMsg msg) {
        // Each message gets its own horizontal panel, nested inside the main panel.
        PanelBinding row = new PanelBinding(this);
        row.root.setOrientation(LinearLayout.HORIZONTAL);
        // In a group (type 2) the user detail opens with the group id; otherwise it opens with
        // null.
        row.row(msg.fromUID + ": ", v -> delegate.openUserDetail(msg.fromUID, channelType == 2 ? channelId : null));
        // The content is shown as its fastjson text. Width 0 with weight 1 lets this cell take the
        // space the other cells leave.
        row.row(JSON.toJSONString(msg.baseContentMsgModel), v -> open(msg.baseContentMsgModel)).setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // This empty cell is the status cell. Its index in chatAdapter.rows equals the message's
        // index in data, which refreshItem and the refresh listener rely on.
        chatAdapter.rows.add(row.row("", null));
        // Pin posts message_id, channel_id and channel_type to the server. message_id is read at
        // tap time, so a message sent from this screen uses whatever id it has by then.
        row.row("  Pin", v -> new WKBaseModel().request(WKBaseModel.createService(UikitService.class).pin(new JSONObject()
                .fluentPut("message_id", msg.messageID).fluentPut("channel_id", channelId).fluentPut("channel_type", channelType)), new MediaCacheHelper(0, msg, this)));
        row.row("  Forward", v -> forward(msg));
        // data and rows now both end with this message, so size() - 1 is its position; for
        // example, the third message added is refreshed at 2.
        chatAdapter.data.add(msg);
        chatAdapter.refreshItem(chatAdapter.data.size() - 1, ChatAdapter.RefreshType.status);
        // A message already pinned on the server takes the pinned bar while it is added. When
        // several are pinned, the last one added wins.
        if (msg.remoteExtra.isPinned == 1) {
            refreshPinnedMessage(msg);
        }
        // The row goes at the end of panel.root, after the input and Send rows, so messages read
        // top to bottom in the order they were added.
        panel.root.addView(row.root);
    }

    /** A web address in a text opens the page for this chat; else a phone number opens the user search; a picture opens its file. */
    void open(WKMessageContent content) {
        // Non-text content gives no text to search, so only the image branch can apply to it.
        String text = content instanceof WKTextContent ? ((WKTextContent) content).content : "";
        Matcher url = Patterns.WEB_URL.matcher(text);
        Matcher phone = Patterns.PHONE.matcher(text);
        // A web address is checked before a phone number, so a text holding both opens the page.
        // find() takes only the first match, so of two links in one text only the first opens.
        if (url.find()) {
            startActivity(new Intent(this, WKWebViewActivity.class).putExtra("url", url.group())
                    .putExtra("channelId", channelId).putExtra("channelType", channelType));
        } else if (phone.find()) {
            delegate.openSearchUser(phone.group());
        } else if (content instanceof WKImageContent) {
            // The picture's local path becomes the "path" extra that FileDetailActivity reads.
            startActivity(new Intent(this, FileDetailActivity.class).putExtra("path", ((WKImageContent) content).localPath));
        }
    }

    /** The chats chosen next get the message, one per timer tick. */
    void forward(WKMsg msg) {
        // The callback is stored on the shared LimitStateHolder before ChooseChatActivity starts,
        // and a later forward overwrites it.
        LimitStateHolder.instance.chooseCallback = list -> {
            ArrayList<ChannelMsg> msgs = new ArrayList<>();
            // Each chosen channel is paired with the same content. For example, three chats give
            // three ChannelMsg, all handed together to TaskRunnable with a new MsgSender.
            for (Object channel : list) {
                msgs.add(new ChannelMsg((WKChannel) channel, msg.baseContentMsgModel));
            }
            new TaskRunnable(17, new MsgSender(), msgs).run();
        };
        startActivity(new Intent(this, ChooseChatActivity.class));
    }

    /** The picture selector, with its video engine and this chat's preview page; what it returns goes to the listener. */
    void pick(Consumer<ArrayList<ChooseResult>> listener) {
        PictureSelector.create(this).setVideoPlayerEngine(new ExoPlayerEngine()).setInjectActivityPreviewFragment(delegate).forResult(media -> {
            ArrayList<ChooseResult> list = new ArrayList<>();
            for (LocalMedia m : media) {
                // A MIME type starting with "video" marks the item as video and anything else as
                // image; for example, "image/gif" counts as an image. The list keeps the
                // selector's order.
                list.add(new ChooseResult(m.getAvailablePath(), m.getMimeType().startsWith("video") ? ChooseResultModel.video : ChooseResultModel.image));
            }
            listener.accept(list);
        });
    }

    /** MultiTypeDelegate kind 4's pick: mixed mode, this chat and the user's upload limit. */
    v_2 pickHolder(boolean mixed) {
        v_2 holder = new v_2();
        LimitState limit = new LimitState();
        // Read fresh on every tap, unlike the Album row's limit, which is read once in onCreate.
        // The holder's fields b, c and d get the mixed flag, this activity and that LimitState.
        limit.userInfoLimit = uploadLimit();
        holder.b = mixed;
        holder.c = this;
        holder.d = limit;
        return holder;
    }

    UserInfoLimit uploadLimit() {
        // Null when AppConfig has no user info.
        return AppConfig.getUserInfo() == null ? null : AppConfig.getUserInfo().limit;
    }

    /** The chat's pager (its pages in pages) and the panel container, shown while count > 0. */
    public Binding binding;
    public final List<Object> pages = new ArrayList<>();
    public int count;

    /**
     * Created in onCreate. Its pager and FrameLayout container are not added to the screen by this
     * class.
     */
    public static class Binding {
        public final ViewPager2 viewPager;
        public final Panel panel;

        Binding(android.app.Activity activity) {
            viewPager = new ViewPager2(activity);
            panel = new Panel(new FrameLayout(activity));
        }
    }

    public static class Panel {
        public final View container;

        Panel(View container) {
            this.container = container;
        }
    }

    /** Redraws the pinned-message bar for a message whose pin changed. */
    public void refreshPinnedMessage(WKMsg msg) {
        // A pinned message always takes the bar. An unpinned one clears it only if its messageID
        // matches the one shown. For example, with m1 shown, an unpinned m2 leaves m1 in place,
        // while an unpinned m1 empties the bar.
        if (msg.remoteExtra.isPinned == 1) {
            pinnedMessage = msg;
        } else if (pinnedMessage != null && pinnedMessage.messageID.equals(msg.messageID)) {
            pinnedMessage = null;
        }
        pinnedTv.setText(pinnedMessage == null ? "" : "Pinned: " + JSON.toJSONString(pinnedMessage.baseContentMsgModel));
    }
}
