/*
 * Asks the server for the user's QR data through a QrCallback wrapped in a dispatcher of kind 3.
 * onQrResult draws the data as a square bitmap above a line with the day count and expiry.
 * onQrResult shows msg when the reply is missing or failed.
 */
package com.chat.uikit.user;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.TextView;
import app.adapters.QrCallback;
import callbacks.CallbackDispatcher;
import com.chat.base.base.WKBaseModel;
import com.chat.uikit.UikitService;
import com.chat.uikit.enity.UserQr;
import qrcode.QrCodeUtils;
import util.ToastHelper;

/** My QR code: asks the server for the user's QR data and draws it as a QR code above its expiry. */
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
            // Two thirds of the screen width; a 1080 px wide screen gives 720 px.
            int size = activity.getResources().getDisplayMetrics().widthPixels * 2 / 3;
            activity.qrTv.setText(qr.day + " days, until " + qr.expire);
            // The bitmap sits above the text as the top compound drawable, at its own size.
            activity.qrTv.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(activity.getResources(), QrCodeUtils.createBitmap(qr.data, size)), null, null);
        } else {
            // A 200 with no qr also lands here and shows msg.
            ToastHelper.instance.show(msg);
        }
    }
}
