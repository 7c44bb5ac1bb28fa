/*
 * Routes scanned text. A web address opens in the in-app web view and closes the scan screen at
 * once. Any other text goes to the server's scan endpoint.
 */
package scanresult;

import android.app.Activity;
import android.content.Intent;
import app.media.cache.MediaCacheHelper;
import com.chat.base.act.WKWebViewActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.uikit.UikitService;

public class ScanResultHandler {
    public static final ScanResultHandler instance = new ScanResultHandler();

    /** A web address opens in the web view; any other text is looked up on the server, whose reply MediaCacheHelper kind 12 acts on. */
    public void handle(Activity activity, String text, ScanResultCallback callback) {
        if (text.startsWith("http://") || text.startsWith("https://")) {
            activity.startActivity(new Intent(activity, WKWebViewActivity.class).putExtra("url", text));
            callback.onHandled();
        } else {
            new WKBaseModel().request(WKBaseModel.createService(UikitService.class).scan(text),
                    new MediaCacheHelper(12, activity, new scan.ScanResultHandler(activity)));
        }
    }
}
