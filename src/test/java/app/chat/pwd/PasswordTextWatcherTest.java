package app.chat.pwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.chat.base.config.AppConfig;
import com.chat.base.config.ConfigStore;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.views.pwdview.NumPwdView;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.setting.ChatPwdActivity;
import com.xinbida.wukongim.db.MsgDbManager;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKMsg;

import host.PwdDialogHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordTextWatcherTest {
    Activity activity;
    Dialog dialog;

    @Before
    public void setUp() {
        UserInfoEntity user = new UserInfoEntity();
        user.uid = "10001";
        user.chat_pwd = "869699923570e9ba5fe996423bbca604"; // MD5("123456" + "wk_pwd_salt")
        AppConfig.saveUserInfo(user);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new PwdDialogHost(activity, new WKChannel("10002", (byte) 1)).show();
    }

    void type(String digits) {
        NumPwdView view = (NumPwdView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < digits.length(); i++) view.inputViews[i].setText(digits.substring(i, i + 1));
    }

    @Test
    public void onlyAFullRightEntryOpensTheChatAndResetsTheCount() {
        ConfigStore.getInstance().putInt(1, "wk_chat_pwd_count");
        type("12345");
        assertTrue(dialog.isShowing());
        type("123456");
        assertFalse(dialog.isShowing());
        assertEquals(3, ConfigStore.getInstance().prefs.getInt("wk_chat_pwd_count", -1));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10002", chat.getStringExtra("channelId"));
    }

    @Test
    public void aWrongEntryCountsDownAndOffersTheReset() {
        type("654321");
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Wrong chat password, 3 tries left. After 3 more wrong tries the chat messages are cleared.",
                shadowOf(warning).getMessage().toString());
        assertEquals(2, ConfigStore.getInstance().prefs.getInt("wk_chat_pwd_count", -1));
        assertFalse(dialog.isShowing());
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ChatPwdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongEntryWithNoTriesLeftClearsTheChat() {
        WKMsg msg = new WKMsg();
        msg.channelID = "10002";
        msg.channelType = 1;
        MsgDbManager.getInstance().msgs.add(msg);
        ConfigStore.getInstance().putInt(0, "wk_chat_pwd_count");
        type("000000");
        assertEquals(1, msg.isDeleted);
        assertEquals("The chat messages have been cleared", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
