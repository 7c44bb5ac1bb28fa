/*
 * Builds the launcher screen in code as a scrolling column of buttons and sample message bubbles,
 * then starts the background start-up. A separate thread runs the server race and reports to
 * onBootInfo, which stores the result, may switch the API base URL and finally connects the IM
 * SDK; the SDK's address provider and upload hook are registered before that thread starts. A
 * PopupTask is posted to the main looper to run after onCreate returns. showUser renders the
 * cached user at launch and the server's copy when onReady's user request succeeds.
 */
package com.xinbida.tsdd.demo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.MultiCallback;
import app.chat.media.IpPortProvider;
import app.chat.media.VideoUploader;
import app.dispatch.TaskRunnable;
import app.dispatch3.DispatchHolder;
import app.net.RequestListener;
import app.popup.PopupTask;
import app.profile.UserService;
import app.server.ServerNodeSelector;
import boot.BootInfoHandler;

import com.chat.base.act.WKWebViewActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.AppConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.racing.models.BootInfo;
import com.chat.redenvelop.model.EnvelopeDetail;
import com.chat.redenvelop.pop.RedEnvelopePop;
import com.chat.uikit.UikitService;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.interfaces.IUploadAttacResultListener;
import com.xinbida.wukongim.msgmodel.WKVideoContent;
import com.xinbida.wukongim.entity.WKChannel;

import app.chatmsg.VelmeTixHolder;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.redenvelop.model.RedEnvelopContent;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.msgmodel.WKMessageContent;
import com.xinbida.wukongim.msgmodel.WKVoiceContent;
import host.PwdDialogHost;
import msgitem.MsgItem;
import voice.VoiceHolder;

import java.util.Locale;

import n6.EnvelopeApi;
import n6.EnvelopeService;
import upload.FileUploader;
import upload.UploadHolder;

/** The launcher: the logged-in user and one entry per screen of the app. */
public class MainActivity extends AppCompatActivity {
    public TextView userTv;
    public TextView bootTv;
    public LinearLayout list;
    public boolean ready;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        userTv = new TextView(this);
        userTv.setTextSize(18);
        list.addView(userTv);
        bootTv = new TextView(this);
        list.addView(bootTv);
        // Shows the cached user immediately, before any network result arrives.
        showUser(AppConfig.getUserInfo());
        WKIM.getInstance().getConnectionManager().addOnGetIpAndPortListener(new IpPortProvider());
        WKIM.getInstance().getMsgManager().addOnUploadAttachListener(MainActivity::uploadAttachment);
        // The race runs off the main thread; "demo" is the project id used when the preferences
        // hold none.
        new Thread(new TaskRunnable(ServerNodeSelector.getInstance(), 10, AppConfig.prefs().getString("project_id", "demo"),
                (BootInfoHandler) this::onBootInfo)).start();
        entries();
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
        // post queues the task on the main thread, so it runs only after onCreate returns and the
        // content view is set.
        new Handler(Looper.getMainLooper()).post(new PopupTask(this, 19));
    }

    /** One line per screen; a screen whose class is not in the app yet is left out. */
    private void entries() {
        entry("Wallet", "com.chat.redenvelop.WalletActivity");
        Button envelope = new Button(this);
        envelope.setText("Open a red envelope");
        // Requests packet 1001, the same id as the sample envelope bubble below, and casts the
        // response body to EnvelopeDetail for the popup.
        envelope.setOnClickListener(v -> EnvelopeApi.instance.request(WKBaseModel.createService(EnvelopeService.class).getPacket("1001"),
                body -> new RedEnvelopePop(this, (EnvelopeDetail) body).show()));
        list.addView(envelope);
        Button pwdChat = new Button(this);
        pwdChat.setText("Chat with a chat password");
        pwdChat.setOnClickListener(v -> new PwdDialogHost(this, new WKChannel("10002", (byte) 1)).show());
        list.addView(pwdChat);
        // The packet is attached after construction, so the holder converting this message sees
        // packet_id 1001.
        WKMsg envelopeMsg = msg("m1", new RedEnvelopContent());
        ((RedEnvelopContent) envelopeMsg.baseContentMsgModel).packet = new RedEnvelopContent.Packet();
        ((RedEnvelopContent) envelopeMsg.baseContentMsgModel).packet.packet_id = "1001";
        list.addView(new VelmeTixHolder(this).convert(new MsgItem(envelopeMsg)));
        WKVoiceContent voice = new WKVoiceContent();
        voice.url = "file/preview/voice/hello.amr";
        // The voice url is a relative path, and the bubble is converted as a RECEIVED message.
        list.addView(new VoiceHolder(this).convert(new MsgItem(msg("m2", voice)), WKChatIteMsgFromType.RECEIVED));
        // putExtra on the returned Intent still reaches the button, because its click listener
        // holds this same Intent object.
        entry("Send a red envelope to Friend", "com.chat.redenvelop.SingleSendActivity")
                .putExtra("channel", new WKChannel("10002", (byte) 1));
        entry("Settings", "com.chat.uikit.setting.SettingActivity");
        entry("Privacy and security", "com.chat.uikit.setting.SecureActivity");
        entry("Screen lock", "com.chat.uikit.setting.LockSettingActivity");
        entry("Message notices", "com.chat.uikit.setting.MsgNoticesSettingActivity");
        entry("About", "com.chat.uikit.setting.WKAboutActivity");
        entry("My QR code", "com.chat.uikit.user.UserQrActivity");
        entry("Phone contacts", "com.chat.uikit.search.MailListActivity");
        entry("Scan", "com.chat.scan.WKScanActivity");
        // Both entries open GroupEnvelopeActivity and differ only in their extras.
        entry("Send a red envelope in a group", "com.chat.redenvelop.GroupEnvelopeActivity").putExtra("channelId", "g1").putExtra("maxNum", 10);
        entry("Received red envelopes", "com.chat.redenvelop.GroupEnvelopeActivity").putExtra("records", true);
        entry("Add friends", "com.chat.uikit.search.AddFriendsActivity");
        entry("My info", "com.chat.uikit.user.MyInfoActivity");
        entry("Group details", "com.chat.uikit.group.GroupDetailActivity").putExtra("groupId", "g1");
        entry("Friend's details", "com.chat.uikit.user.UserDetailActivity").putExtra("uid", "10002").putExtra("name", "Friend");
        entry("Chats", "com.chat.uikit.chat.ChatListActivity");
        // The byte 1 matches the channel type used for Friend's WKChannel above and in msg.
        entry("Chat with Friend", "com.chat.uikit.chat.ChatActivity").putExtra("channelId", "10002").putExtra("channelType", (byte) 1);
        entry("Deregister", "com.chat.uikit.user.DeregisterActivity");
        entry("Change pay password", "com.chat.redenvelop.PayPwdActivity").putExtra("modify", true);
        entry("Change login password", "com.chat.uikit.user.UpdateLoginPwdActivity");
        entry("Bind phone", "com.chat.uikit.user.BindPhoneActivity");
        entry("Video call members", "com.chat.uikit.group.ChooseVideoCallMembersActivity").putExtra("groupId", "g1");
        entry("Log in", "com.chat.login.ui.WKLoginActivity");
        entry("Error logs", "com.chat.uikit.setting.ErrorLogsActivity");
        // webBaseUrl is read while entries runs, so a later change does not reach these intents.
        entry("Web page with floating window", "com.chat.base.floating.fixed.WebContainerActivity").putExtra("url", AppConfig.webBaseUrl + "float.html");
        entry("Web page", "com.chat.base.act.WKWebViewActivity").putExtra("url", AppConfig.webBaseUrl);
        TextView terms = new TextView(this);
        terms.setText("Terms of service");
        terms.setOnClickListener(v -> new app.chat.delegate.MultiTypeDelegate(this, 0).onClick(v));
        list.addView(terms);
    }

    /** A message of the chat with Friend, shown as a bubble. */
    private static WKMsg msg(String clientMsgNo, WKMessageContent content) {
        WKMsg msg = new WKMsg();
        // Every sample message uses channel 10002 with type 1; only the client number and the
        // content differ.
        msg.clientMsgNO = clientMsgNo;
        msg.channelID = "10002";
        msg.channelType = 1;
        msg.baseContentMsgModel = content;
        return msg;
    }

    private Intent entry(String label, String activity) {
        // setClassName with this context targets the class in this app's own package.
        Intent intent = new Intent().setClassName(this, activity);
        try {
            // Class.forName only checks presence; a missing class still returns the Intent, so
            // chained putExtra calls work but no button is added.
            Class.forName(activity);
        } catch (ClassNotFoundException e) {
            return intent;
        }
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(v -> startActivity(intent));
        list.addView(button);
        return intent;
    }

    /** The start-up server race's result: kept for AppConfig.getBootInfo(), its API node used, then the IM SDK connects. */
    public void onBootInfo(BootInfo info) {
        AppConfig.setBootInfo(info);
        // A null or empty API URL keeps the current base URL; the boot info is stored either way.
        if (info.getApiUrl() != null && !info.getApiUrl().isEmpty()) {
            AppConfig.setBaseUrl(info.getApiUrl());
        }
        // Missing addresses appear as "null", since the values are concatenated directly.
        bootTv.setText("API " + info.getApiUrl() + "  IM " + info.getTcpAddress());
        // Runs last, after the base URL has been updated.
        WKIM.getInstance().getConnectionManager().connection();
    }

    /** The deferred start-up step, once the screen is shown: fetch the app config and modules, sync the reminders and refresh the logged-in user from the server. */
    public void onReady() {
        // The app config and module requests run even with no logged-in user; an empty uid stops
        // before the reminder sync and the user fetch.
        ready = true;
        UikitService service = WKBaseModel.createService(UikitService.class);
        new WKBaseModel().request(service.appConfig(), new DispatchHolder((com.chat.base.common.AppConfigListener) null, 19));
        new WKBaseModel().request(service.appModules(), new DispatchHolder((l7.AppModulesListener) (code, msg, modules) -> {
        }, 0));
        String uid = AppConfig.getUid();
        if (uid.isEmpty()) {
            return;
        }
        new WKBaseModel().request(WKBaseModel.createService(UikitService.class).syncReminder(), new MultiCallback(12));
        new WKBaseModel().request(WKBaseModel.createService(UserService.class).getUserInfo(uid), new RequestListener() {
            @Override
            public void onSuccess(Object body) {
                // Saved to AppConfig before it is shown, so the screen and the stored copy match.
                AppConfig.saveUserInfo((UserInfoEntity) body);
                showUser((UserInfoEntity) body);
            }

            @Override
            public void onFail(int code, String msg) {
                // A failure replaces the user line with the server's message instead of keeping
                // the cached user.
                userTv.setText(msg);
            }
        });
    }

    /**
     * account_count is divided by 100 and shown with two decimals, so 12345 shows 123.45;
     * Locale.US keeps the dot as separator whatever the device locale.
     */
    private void showUser(UserInfoEntity user) {
        userTv.setText(user == null ? getString(R.string.app_name)
                : String.format(Locale.US, "%s (%s)  %.2f", user.name, user.uid, user.account_count / 100.0));
    }

    /** The IM SDK's upload hook: a video's cover goes to the file store, then VideoUploader stores the video; other messages go on as they are. */
    static void uploadAttachment(WKMsg msg, IUploadAttacResultListener listener) {
        if (!(msg.baseContentMsgModel instanceof WKVideoContent)) {
            // Reports success with the same content object, without any upload.
            listener.onUploadResult(true, msg.baseContentMsgModel);
            return;
        }
        String cover = ((WKVideoContent) msg.baseContentMsgModel).coverLocalPath;
        // Created before the cover upload so the callback below can hand it the cover URL or the
        // error value.
        VideoUploader uploader = new VideoUploader((WKVideoContent) msg.baseContentMsgModel, msg, listener);
        // The upload path comes from the message's channel and the cover's local path, and the
        // cover path is also the last String argument.
        UploadHolder.instance.upload(FileUploader.getUploadPath(msg.channelID, msg.channelType, cover), cover, "chat", -1, cover,
                (ok, url) -> {
                    if (ok) {
                        uploader.onCover(url);
                    } else {
                        // On failure the second callback value goes to onError unchanged.
                        uploader.onError(url);
                    }
                });
    }

    /**
     * Passes url under the "url" extra, the same key the web page entries use.
     */
    public void showWebView(String url) {
        startActivity(new Intent(this, WKWebViewActivity.class).putExtra("url", url));
    }
}
