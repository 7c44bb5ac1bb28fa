package com.chat.uikit.user;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import app.adapters.QrCallback;
import callbacks.CallbackDispatcher;
import com.chat.base.base.WKBaseModel;
import com.chat.uikit.UikitService;
import com.chat.uikit.enity.UserQr;
import util.ToastHelper;

/** My QR code: asks the server for the user's QR data and shows it. */
public class UserQrActivity extends Activity {
    public TextView qrTv;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        qrTv = new TextView(this);
        setContentView(qrTv);
        new WKBaseModel().request(WKBaseModel.createService(UikitService.class).userQr(),
                new CallbackDispatcher(new QrCallback(this), 3));
    }

    public static void onQrResult(UserQrActivity activity, int code, String msg, UserQr qr) {
        if (activity == null) {
            return;
        }
        if (code == 200 && qr != null) {
            activity.qrTv.setText(qr.data);
        } else {
            ToastHelper.instance.show(msg);
        }
    }
}
