/*
 * Answers calls from the web page's JS bridge for a WKWebViewActivity; handlerType is fixed at
 * construction and picks the one action each instance performs. 0 closes the page, 1 requests app
 * info for an app_id, 2 returns the activity's channel, and any other value opens a chat view and
 * closes the page. Only the channel-info action replies through the bridge callback directly. The
 * app-info action hands the callback to a Dispatcher inside a CallbackAdapter of kind 17, whose
 * default success branch delivers the AppInfo to that Dispatcher.
 */
package app.webbridge

import android.text.TextUtils
import android.util.Log
import app.adapters.CallbackAdapter
import app.dispatch.Dispatcher
import appinfo.AppInfoModel
import appinfo.AppInfoService
import chatview.ChatViewRequest
import com.chat.base.act.WKWebViewActivity
import com.chat.base.base.WKBaseModel
import com.google.gson.JsonObject
import endpoint.EndpointManager
import jsbridge.BridgeHandler
import jsbridge.CallbackFunction
import org.json.JSONException
import org.json.JSONObject

// Handles calls from the web page's JS bridge; handlerType selects the action.
class WebBridgeHandler(
    val activity: WKWebViewActivity,
    val handlerType: Int
) : BridgeHandler {

    override fun handle(jsonString: String?, callback: CallbackFunction?) {
        when (handlerType) {
            0 -> handleFinishActivity(jsonString, callback)
            1 -> handleAppInfo(jsonString, callback)
            2 -> handleGetChannelInfo(jsonString, callback)
            else -> handleOpenChat(jsonString, callback)
        }
    }

    /**
     * The payload and callback are unused, so the page closes without replying.
     */
    private fun handleFinishActivity(jsonString: String?, callback: CallbackFunction?) {
        activity.finish()
    }

    private fun handleAppInfo(jsonString: String?, callback: CallbackFunction?) {
        // Null or empty input skips the request, but the input is still logged afterwards in every
        // case.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                val jsonObject = JSONObject(jsonString)
                val appId = jsonObject.optString("app_id")
                if (!TextUtils.isEmpty(appId)) {
                    // A request is sent only for a non-empty app_id. Its result goes through
                    // CallbackAdapter kind 17, the default branch, to a Dispatcher of kind 25 that
                    // holds the activity and page callback.
                    AppInfoModel.INSTANCE.request(
                        WKBaseModel.createService(AppInfoService::class.java).getAppInfo(appId),
                        CallbackAdapter(
                            Dispatcher(25, activity, callback),
                            17
                        )
                    )
                }
            } catch (e: JSONException) {
                // Malformed JSON is rethrown as an unchecked exception, whereas the open-chat
                // action ignores it.
                throw RuntimeException(e)
            }
        }
        Log.e("需要授权的信息", jsonString ?: "")
    }

    private fun handleGetChannelInfo(jsonString: String?, callback: CallbackFunction?) {
        val json = JsonObject()
        json.addProperty("channelID", activity.channelId)
        json.addProperty("channelType", activity.channelType)
        // Replies at once with the activity's channelID and channelType; callback must be
        // non-null, or the !! throws.
        callback!!.onCallback(json.toString())
    }

    private fun handleOpenChat(jsonString: String?, callback: CallbackFunction?) {
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                val jsonObject = JSONObject(jsonString)
                val channelId = jsonObject.optString("channel_id")
                // optInt gives 0 when channel_type is missing, and toByte keeps only the low 8
                // bits, so 258 becomes 2.
                val channelType = jsonObject.optInt("channel_type").toByte()
                EndpointManager.INSTANCE.invoke(
                    ChatViewRequest(activity, channelId, channelType, 0L, true),
                    "chat_show_chat_view"
                )
                // Reached only when parsing succeeded, so bad JSON leaves the page open.
                activity.finish()
            } catch (e: JSONException) {
                // malformed data is ignored
            }
        }
    }
}
