/*
 * Collects a numeric password through a six-box NumPwdView. On each text change it rebuilds the
 * password from all six boxes, hashes it with the salt from AppConfig and sends the hash as
 * chat_pwd. A request goes out every time afterTextChanged gets past the getNumPwd check. Only a
 * successful reply writes the hash into the saved user, stores a counter in ConfigStore and closes
 * the screen.
 */
package com.chat.uikit.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import app.net.RequestListener;
import app.profile.UserService;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.AppConfig;
import com.chat.base.config.ConfigStore;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.views.pwdview.NumPwdView;
import com.chat.uikit.R;

import java.math.BigInteger;
import java.security.MessageDigest;

import util.ToastHelper;

/** Sets a new chat password: six digits, stored as MD5(password + salt) on the server and locally. */
public class ChatPwdActivity extends Activity implements TextWatcher {
    public NumPwdView pwdView;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setTitle(R.string.chat_pwd_reset_pwd);
        pwdView = new NumPwdView(this);
        pwdView.addWatcher(this);
        setContentView(pwdView);
    }

    @Override
    public void afterTextChanged(Editable s) {
        StringBuilder pwd = new StringBuilder();
        // Reads boxes 0 to 5 in order. An empty box adds nothing, so the joined string can be
        // shorter than six digits.
        for (int i = 0; i < 6; i++) {
            pwd.append(pwdView.inputViews[i].getText().toString().trim());
        }
        pwdView.pwdText = pwd.toString();
        // While getNumPwd is empty, no hash is made and no request is sent.
        if (pwdView.getNumPwd().isEmpty()) {
            return;
        }
        String hash;
        try {
            // BigInteger with signum 1 reads the 16 digest bytes as a positive number, and %032x
            // pads with zeros so the hex is always 32 characters; a digest starting with byte 0x0f
            // keeps its leading 0. getBytes uses the platform default charset.
            hash = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest((pwd + AppConfig.getPwdSalt()).getBytes())));
        } catch (Exception e) {
            // If MD5 cannot be obtained, the change is dropped without any message.
            return;
        }
        new WKBaseModel().request(WKBaseModel.createService(UserService.class).updateMyInfo(new JSONObject().fluentPut("chat_pwd", hash)), new RequestListener() {
            @Override
            public void onSuccess(Object body) {
                UserInfoEntity user = AppConfig.getUser();
                // The local copy gets exactly the hash value that was sent to the server.
                user.chat_pwd = hash;
                AppConfig.saveUserInfo(user);
                // Calls putInt with 3 and the key wk_chat_pwd_count once the new password is
                // saved.
                ConfigStore.getInstance().putInt(3, "wk_chat_pwd_count");
                ToastHelper.instance.show(1, getString(R.string.chat_pwd_set));
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastHelper.instance.show(2, msg);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
