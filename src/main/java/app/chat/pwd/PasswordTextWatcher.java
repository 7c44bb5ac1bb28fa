/*
 * Checks a six-digit chat password while it is typed. Whenever the watched box holds one
 * character, it rebuilds the view's password from its six input boxes, salts and MD5-hashes it,
 * and compares the hash with the user's stored chat_pwd. A stored count of remaining attempts
 * starts at 3. A match resets the count and calls ChatPwdHelper.onPwdVerified; a miss shows an
 * error dialog and decrements the count, and at zero the channel's messages are cleared. After
 * every completed comparison, the holder's dialog is dismissed.
 */
package app.chat.pwd;

import android.app.Dialog;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chat.base.config.AppConfig;
import com.chat.base.config.ConfigStore;
import com.chat.base.views.pwdview.NumPwdView;
import com.chat.uikit.R;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;

import java.security.MessageDigest;
import java.text.MessageFormat;

import app.chat.media.ChatPwdHelper;
import app.dispatch.PwdCheckHolder;

import callbacks.ClickListener;

import common.DialogFactory;
import common.DialogUtils;
import util.ToastHelper;

import draw.Paints;

import host.PwdDialogHost;

import strings.PwdPrefix;

import top.zibin.luban.io.ThreeSlotHolder;

/**
 * text 监听
 */
public final class PasswordTextWatcher implements TextWatcher {
    public final NumPwdView pwdView;
    public final PwdCheckState state;

    public PasswordTextWatcher(NumPwdView pwdView, PwdCheckState state) {
        this.pwdView = pwdView;
        this.state = state;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs only when the watched box holds exactly one character, so clearing a box triggers
        // nothing.
        if (s.toString().length() == 1) {
            NumPwdView view = pwdView;
            view.pwdText = "";
            // Joins the trimmed text of all six boxes in order, so an empty box adds nothing and
            // the result can be shorter than six.
            for (int i = 0; i < 6; ++i) {
                view.pwdText = MessageFormat.format("{0}{1}", view.pwdText, view.inputViews[i].getText().toString().trim());
            }
            PwdCheckHolder holder = (PwdCheckHolder) state;
            String numPwd = ((NumPwdView) holder.view).getNumPwd();
            // Returns before hashing, so this case neither uses an attempt nor closes the dialog.
            if (TextUtils.isEmpty(numPwd)) {
                return;
            }
            ThreeSlotHolder params = (ThreeSlotHolder) holder.params;
            PwdDialogHost host = (PwdDialogHost) params.c;
            String postPwd = PwdPrefix.builder(numPwd).append(AppConfig.getPwdSalt()).toString();

            // MD5 of the salted password as lowercase hex
            String md5Pwd = "";
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(postPwd.getBytes());
                StringBuilder hexBuilder = new StringBuilder();
                int length = digest.length;

                // Masks each byte to 0–255 and pads single digits with a leading zero. For
                // example, byte 0x0A gives "0a", and the 16 MD5 bytes give 32 characters.
                for (int i = 0; i < length; ++i) {
                    int value = digest[i] & 255;
                    String hex = Integer.toHexString(value);
                    if (hex.length() < 2) {
                        hexBuilder.append(0);
                    }
                    hexBuilder.append(hex);
                }
                md5Pwd = hexBuilder.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean pwdCorrect = md5Pwd.equals(AppConfig.getUser().chat_pwd);
            if (!pwdCorrect) {
                // Remaining attempts default to 3 when nothing is stored. The dialog shows the
                // count before the decrement: the first miss shows 3 and stores 2. The fourth miss
                // finds 0 and clears the channel instead of showing the dialog.
                int count = ConfigStore.getInstance().prefs.getInt("wk_chat_pwd_count", 3);
                if (count == 0) {
                    // Leaves the count at 0, so every later miss clears the channel again.
                    ConfigStore.getInstance().putInt(0, "wk_chat_pwd_count");
                    WKChannel channel = (WKChannel) params.b;
                    WKIM.getInstance().getMsgManager().clearWithChannel(channel.channelID, channel.channelType);
                    ToastHelper.instance.show(3, host.context.getString(R.string.chat_msg_is_cleard));
                } else {
                    String message = String.format(host.context.getString(R.string.forget_chat_pwd), count, count);
                    DialogUtils dialogUtils = DialogFactory.instance;
                    Paint paint = Paints.defaultPaint;
                    DialogUtils.showDialog(host.context, host.context.getString(R.string.chat_pwd_error), message, false, host.context.getString(R.string.cancel), host.context.getString(R.string.chat_pwd_reset_pwd), new ClickListener(26));
                    count -= 1;
                    ConfigStore.getInstance().putInt(count, "wk_chat_pwd_count");
                }
            } else {
                // A correct password restores all three attempts.
                ConfigStore.getInstance().putInt(3, "wk_chat_pwd_count");
                ((ChatPwdHelper) params.d).getClass();
                ChatPwdHelper.onPwdVerified(host);
            }
            ((Dialog) holder.dialog).dismiss();
        }
    }
}
