/*
 * onResult toasts only non-200 codes. onDataResult routes a successful reply that carries data by
 * kind, and kind 25 shows a confirm sheet.
 */
package app.dispatch;

import app.webbridge.AppInfoClickListener;
import com.chat.base.act.WKWebViewActivity;
import com.chat.base.entity.AppInfo;
import jsbridge.CallbackFunction;
import kit.ConfirmSheet;
import util.ToastHelper;

/** A reply receiver chosen by kind; first and second hold what the reply needs. */
public class Dispatcher {
    public final int kind;
    public final Object first;
    public final Object second;

    public Dispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void onResult(int code, String msg) {
        if (code != 200) {
            ToastHelper.instance.show(2, msg);
        }
    }

    public void onDataResult(int code, String msg, Object data) {
        if (code != 200 || data == null) {
            // A 200 with null data is reported as code -1, so it still counts as a failure and its
            // message is toasted.
            onResult(code == 200 ? -1 : code, msg);
        } else if (kind == 25) {
            // the web app asks for authorisation: show it; confirming asks for the auth code
            ConfirmSheet sheet = new ConfirmSheet((WKWebViewActivity) first, (AppInfo) data);
            // For kind 25, first must be a WKWebViewActivity and second a CallbackFunction, or the
            // casts throw.
            sheet.callback = new AppInfoClickListener((AppInfo) data, (CallbackFunction) second, sheet);
            sheet.show();
        }
    }
}
