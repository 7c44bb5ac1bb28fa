/*
 * Covers CallbackDispatcher, which wraps one target object and an integer kind and forwards the
 * callback called on it to that target. The same class serves UI clicks, request replies, image
 * viewers, composite loaders, time sync, audio and camera options. Each test builds a dispatcher
 * around a real or hand-made target and checks the target's visible effect. Tests whose results
 * land on the main thread idle its looper before asserting.
 */
package callbacks

import android.app.Activity
import android.os.*
import android.view.View
import android.widget.TextView
import app.webbridge.AppInfoClickListener
import com.chat.base.entity.*
import com.chat.uikit.chat.ChatActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.setupActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    @Test
    fun mailListScreenShowsTheServerReply() {
        appserver.AppServer.start()
        val contacts = setupActivity(com.chat.uikit.search.MailListActivity::class.java)
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 seconds, sleeping 20 ms and idling the main looper each round, so a
        // server reply posted back to the main thread can fill the list.
        while (contacts.listView.childCount == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idleMainLooper()
        }
        assertEquals("Friend 13800000002", (contacts.listView.getChildAt(0) as TextView).text)
    }

    @Test
    fun authCodeReachesThePageAndClosesTheSheet() {
        // The callback is set before the reply, so the final check proves that the dispatcher
        // clears it rather than that it was never set.
        val sheet = kit.ConfirmSheet(setupActivity(Activity::class.java), AppInfo()).apply { show(); callback = View.OnClickListener {} }
        var sent: String? = null
        val listener = AppInfoClickListener(AppInfo(), { sent = it }, sheet)
        CallbackDispatcher(app.callback.MultiCallback(listener, 27), 16).onSuccess(AuthInfo().apply { authcode = "abc" })
        assertEquals("{\"code\":\"abc\"}", sent)
        assertFalse(sheet.isShowing || sheet.callback != null)
    }

    @Test
    fun buttonsReportTheirIndexAndHideViewReportsStateZero() {
        val got = ArrayList<Int>()
        // The second button reports 1 and the first 0, called in that order, so the list opens
        // with 1, 0; hideView then adds state 0.
        CallbackDispatcher(base.ClickCallback { got += it }, 0).run { onSecondButtonClick(); onFirstButtonClick() }
        CallbackDispatcher(widget.StateListener { got += it }, 0).hideView(View(setupActivity(Activity::class.java)))
        assertEquals(listOf(1, 0, 0), got)
    }

    @Test
    fun imageViewerFlagsTheChatAndDropsItsListenersOnClose() {
        val chat = setupActivity(ChatActivity::class.java)
        val d = CallbackDispatcher(chatmodel.ImageViewerHolder(preview.ImagePreview(chat.chatAdapter)), 0)
        val msgs = com.xinbida.wukongim.WKIM.getInstance().msgManager
        // A listener under the show_chat_img key is registered first, so the dismiss check proves
        // that it gets removed.
        msgs.addOnRefreshMsgListener("show_chat_img") { _, _ -> }
        d.onShow()
        assertTrue(chat.showingImages)
        d.onDismiss()
        assertFalse(chat.showingImages || msgs.refreshMsgListeners.containsKey("show_chat_img"))
    }

    /**
     * Hand-made loader: it loads only while next is in 0..299, moving 100 each time, and reports
     * next as both its load and buffered position.
     */
    private class Child(var next: Long) : source.ContinuousLoader {
        override fun nextLoadPositionUs() = next
        override fun continueLoading(positionUs: Long): Boolean {
            val loading = next in 0..299
            if (loading) {
                next += 100
            }
            return loading
        }
        override fun isLoading() = false
        override fun reevaluateBuffer(positionUs: Long) {}
        override fun bufferedPositionUs() = next
    }

    @Test
    fun compositeLoaderLoadsTheLaggingChildrenUntilNoProgress() {
        // The Long.MIN_VALUE child is left out of the minimum, so 500 and 100 give 100. Loading
        // then moves the child at 100 to 200 and on to 300, where 300 falls outside 0..299 and it
        // stops. The minimum of 500 and 300 is 300.
        val d = CallbackDispatcher(arrayOf(Child(500), Child(Long.MIN_VALUE), Child(100)), 0)
        assertEquals(100L, d.nextLoadPositionUs())
        assertTrue(d.continueLoading(0))
        assertEquals(300L, d.nextLoadPositionUs())
    }

    @Test
    fun failedTimeSyncIsNotRetriedAndRefreshesTheSource() {
        val log = ArrayList<Any>()
        // The source records each call, so the log shows which of update and offset setting
        // happened, and in what order.
        val d = CallbackDispatcher(dash.TimeSyncCallback(object : dash.TimeSyncCallback.MediaSource {
            override fun update(scheduleRefresh: Boolean) { log += scheduleRefresh }
            override fun setElapsedRealtimeOffsetMs(offsetMs: Long) { log += offsetMs }
        }, 5), 0)
        // A load error must return NO_RETRY and still call update(true). The completion with a
        // null loadable also calls update(true) and sets no offset, which gives two true entries.
        assertSame(loader.TaskLoader.NO_RETRY, d.onLoadError(null, 0, 0, java.io.IOException(), 3))
        d.onLoadCompleted(null, 0, 0)
        assertEquals(listOf(true, true), log)
    }

    @Test
    fun audioSinkErrorReachesTheListenerOnItsHandler() {
        var got: Exception? = null
        val e = IllegalStateException()
        // The renderer's event dispatcher uses a main-looper Handler, so the error reaches the
        // lambda only after the looper is idled.
        CallbackDispatcher(audio.CodecAudioRenderer(audio.CodecAudioRenderer.EventDispatcher(Handler(Looper.getMainLooper())) { got = it }), 0).onAudioSinkError(e)
        idleMainLooper()
        assertSame(e, got)
        // A dispatcher made from AudioConfig alone exposes an AudioAttributes target carrying the
        // same contentType.
        assertEquals(2, (CallbackDispatcher(audio.AudioConfig().apply { contentType = 2 }).target as android.media.AudioAttributes).contentType)
    }

    @Test
    fun captureOptionGoesIntoTheBundle() {
        val d = CallbackDispatcher(0)
        // The option id is expected to join a camera2.captureRequest.option. prefix with the
        // platform key name android.control.aeMode.
        d.setOption(android.hardware.camera2.CaptureRequest.CONTROL_AE_MODE, 1, androidx.camera.core.impl.Config.OptionPriority.REQUIRED)
        assertEquals("camera2.captureRequest.option.android.control.aeMode", (d.target as androidx.camera.core.impl.MutableOptionsBundle).options.keys.single().id)
    }
}
