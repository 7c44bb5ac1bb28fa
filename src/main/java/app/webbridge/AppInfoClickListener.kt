package app.webbridge

import android.view.View
import appinfo.AppInfoModel
import appinfo.AppInfoService
import auth.AuthRequest
import callbacks.CallbackDispatcher
import com.chat.base.base.WKBaseModel
import com.chat.base.entity.AppInfo
import jsbridge.CallbackFunction
import kit.ConfirmSheet
import app.callback.MultiCallback

// AppInfo item click listener
class AppInfoClickListener(
    val appInfo: AppInfo,
    val webBridgeCallback: CallbackFunction?,
    val bottomSheet: ConfirmSheet?
) : View.OnClickListener, AuthRequest {

    // CallbackDispatcher kind 16 reads the pending request under these names: the page's callback gets the
    // auth code and the sheet is closed.
    override fun getCallback() = webBridgeCallback

    override fun getDialog() = bottomSheet

    /**
     * Requests an auth code for this app; MultiCallback gets this listener with kind 27, so it can
     * reach appInfo, the bridge callback and the sheet.
     */
    override fun onClick(v: View?) {
        AppInfoModel.INSTANCE.request(
            WKBaseModel.createService(AppInfoService::class.java).getAuthCode(appInfo.app_id),
            CallbackDispatcher(
                MultiCallback(this, 27),
                16
            )
        )
    }

}
