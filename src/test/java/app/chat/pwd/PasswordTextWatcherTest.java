/*
 * Robolectric tests of the chat-password dialog shown by PwdDialogHost for channel 10002. setUp
 * stores a user whose chat_pwd hash matches the six-digit entry 123456 and shows the dialog.
 * type() fills the NumPwdView cells one digit at a time, and count() reads the remaining tries
 * from prefs, giving -1 when none is stored. A full correct entry opens the chat, a wrong one
 * lowers the count and offers a reset, and a wrong one with no tries left clears the chat.
 */
package app.chat.pwd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.base.config.*;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.ui.dialog.CommonDialog;
import com.chat.base.views.pwdview.NumPwdView;
import com.xinbida.wukongim.db.MsgDbManager;
import com.xinbida.wukongim.entity.*;

import host.PwdDialogHost;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PasswordTextWatcherTest {
    Activity activity;
    Dialog dialog;

    @Before
    public void setUp() {
        UserInfoEntity user = new UserInfoEntity();
        user.chat_pwd = "869699923570e9ba5fe996423bbca604"; // MD5("123456" + "wk_pwd_salt")
        AppConfig.saveUserInfo(user);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new PwdDialogHost(activity, new WKChannel("10002", (byte) 1)).show();
    }

    void type(String digits) {
        NumPwdView view = (NumPwdView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < digits.length(); i++) {
            // Each cell takes exactly one character, so a string longer than the cell array throws
            // ArrayIndexOutOfBoundsException.
            view.inputViews[i].setText(digits.substring(i, i + 1));
        }
    }

    int count() {
        return ConfigStore.getInstance().prefs.getInt("wk_chat_pwd_count", -1);
    }

    @Test
    public void onlyAFullRightEntryOpensTheChatAndResetsTheCount() {
        ConfigStore.getInstance().putInt(1, "wk_chat_pwd_count");
        // Five digits fill only part of the entry, so no check runs and the dialog stays open.
        type("12345");
        assertTrue(dialog.isShowing());
        type("123456");
        assertFalse(dialog.isShowing());
        // The correct entry resets the count from 1 back to 3.
        assertEquals(3, count());
        assertEquals("10002", shadowOf(activity).getNextStartedActivity().getStringExtra("channelId"));
    }

    @Test
    public void aWrongEntryCountsDownAndOffersTheReset() {
        // With no count stored, the warning reports 3 tries left and stores 2.
        type("654321");
        CommonDialog warning = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ((ViewGroup) warning.confirmBtn.getParent()).getChildAt(0)).getText().toString().startsWith("Wrong chat password, 3 tries left. After 3 more"));
        assertEquals(2, count());
        warning.confirmBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the warning opens the password settings screen.
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("ChatPwdActivity"));
    }

    @Test
    public void aWrongEntryWithNoTriesLeftClearsTheChat() {
        WKMsg msg = new WKMsg();
        msg.channelID = "10002";
        msg.channelType = 1;
        MsgDbManager.getInstance().msgs.add(msg);
        ConfigStore.getInstance().putInt(0, "wk_chat_pwd_count");
        // With the count at 0, a wrong entry marks the channel's stored messages as deleted
        // instead of showing a warning.
        type("000000");
        assertEquals(1, msg.isDeleted);
        assertEquals("The chat messages have been cleared", ShadowToast.getTextOfLatestToast());
    }
}
