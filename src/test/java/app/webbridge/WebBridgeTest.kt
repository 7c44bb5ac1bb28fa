/*
 * Exercises the JavaScript bridge handlers of WKWebViewActivity through callHandler, with the page
 * opened on group channel g1 of type 2. Replies arrive through the callback given as the third
 * argument, and handlers that navigate are checked through the activity shadow and isFinishing.
 * The auth-code test also needs the local AppServer and Start.settle, so that server replies and
 * the confirm sheet are processed before asserting.
 */
package app.webbridge

import android.content.Intent
import appserver.AppServer
import com.chat.base.act.WKWebViewActivity
import kit.ConfirmSheet
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.Start

@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {
    private fun page() = Robolectric.buildActivity(WKWebViewActivity::class.java,
        Intent().putExtra("channelId", "g1").putExtra("channelType", 2.toByte())).setup().get()

    @Test fun handlersCloseAnswerAndOpenChats() {
        val replies = ArrayList<String>()
        var web = page()
        web.callHandler("getChannel", null) { replies += it }
        assertEquals(listOf("""{"channelID":"g1","channelType":2}"""), replies)
        // Malformed and empty arguments must be dropped without closing the page; only the valid
        // call below finishes it.
        web.callHandler("showConversation", "{bad", null)
        web.callHandler("showConversation", "", null)
        assertFalse(web.isFinishing)
        // The chat receives channelType as a byte, and the expected 2 is the low byte of 258 (258
        // − 256).
        web.callHandler("showConversation", """{"channel_id":"u2","channel_type":258}""", null)
        val chat = shadowOf(web).nextStartedActivity
        assertEquals("u2 2", chat.getStringExtra("channelId") + " " + chat.getByteExtra("channelType", 0))
        assertTrue(web.isFinishing)
        web = page()
        web.callHandler("closeWebView", null, null)
        assertTrue(web.isFinishing)
    }

    @Test fun appAuthorisationAsksTheServer() {
        AppServer.start()
        val web = page()
        // A call with no arguments carries no app id; nothing is asserted for it beyond leaving
        // the next call's toast intact.
        web.callHandler("getAuthCode", null, null)
        web.callHandler("getAuthCode", """{"app_id":"nope"}""", null)
        Start.settle()
        assertEquals("app not found: nope", ShadowToast.getTextOfLatestToast())
        val replies = ArrayList<String>()
        web.callHandler("getAuthCode", """{"app_id":"demo_app"}""") { replies += it }
        Start.settle()
        // Once the server knows demo_app, a ConfirmSheet is shown, and the code is sent only after
        // its confirm button is pressed.
        val sheet = ShadowDialog.getLatestDialog() as ConfirmSheet
        sheet.confirmBtn.performClick()
        Start.settle()
        val code = org.json.JSONObject(replies.single()).getString("code")
        // The server must have stored the code against the current uid joined to the app id, and
        // the sheet must be dismissed with its callback cleared.
        assertEquals(com.chat.base.config.AppConfig.getUid() + ":demo_app", appserver.AppsEndpoints.authCodes[code])
        assertFalse(sheet.isShowing)
        assertNull(sheet.callback)
    }
}
