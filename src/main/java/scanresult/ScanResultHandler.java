package scanresult;

import android.app.Activity;
import android.content.Intent;
import com.chat.base.act.WKWebViewActivity;
import util.ToastHelper;

public class ScanResultHandler {
    public static final ScanResultHandler instance = new ScanResultHandler();

    /** A web address opens in the web view; any other text is shown. */
    public void handle(Activity activity, String text, ScanResultCallback callback) {
        if (text.startsWith("http://") || text.startsWith("https://")) {
            activity.startActivity(new Intent(activity, WKWebViewActivity.class).putExtra("url", text));
        } else {
            ToastHelper.instance.show(text);
        }
        callback.onHandled();
    }
}
