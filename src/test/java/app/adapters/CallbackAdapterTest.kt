/*
 * Robolectric tests that drive CallbackAdapter through many targets: listener replies, screens,
 * view jobs, an encoder with a byte pool, an object pool and a class descriptor resolver. Sink
 * implements several callback interfaces and records every call in one log, so the order can be
 * checked as a single list.
 */
package app.adapters

import android.content.Intent
import android.view.View
import app.dispatch.Dispatcher
import com.chat.base.entity.StickerEntity
import com.chat.base.net.entity.CommonResponse
import com.chat.redenvelop.model.UserInfo
import com.chat.uikit.user.*
import java.io.File
import kotlin.reflect.jvm.internal.impl.descriptors.e
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.i_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.r
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast as toast

/**
 * Nested classes that the resolver test looks up as Outer, then Inner, in package app.adapters.
 */
class Outer { class Inner }

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    class Sink : redenvelope.UserInfoListener, common.StickerCallback, status.StatusCallback, ResponseListener, util.ClickCallback {
        val log = ArrayList<Any?>()
        override fun onUserInfo(code: Int, msg: String?, info: UserInfo?) { log.addAll(listOf(code, msg, info?.account_count)) }
        override fun onResult(code: Int, msg: String?, sticker: StickerEntity?) { log.addAll(listOf(code, sticker?.path)) }
        override fun onResult(code: Int, msg: String?) { log.addAll(listOf(code, msg)) }
        override fun onClick(which: Int) { log += which }
    }

    @Test fun repliesReachTheirTargets() {
        val s = Sink()
        CallbackAdapter(s, 7).run { onSuccess(UserInfo().apply { account_count = 5 }); dispatchResult(500, "x") }
        CallbackAdapter(s, 10).run { onSuccess(StickerEntity().apply { path = "p" }); dispatchResult(404, "x") }
        CallbackAdapter(s, 12).run { onSuccess(null); dispatchResult(401, "y") }
        CallbackAdapter(s, 13).onSuccess(CommonResponse().apply { status = 201; msg = "m" })
        CallbackAdapter(s, 0).onConfirm()
        CallbackAdapter(null, 0).onConfirm()
        // Read in groups. Kind 7 logs 200, an empty message and account count 5, then 500, x and
        // null info. Kind 10 logs 200 and path p, then 404 and no sticker. Kind 12 logs 200 and
        // empty text, then 401 and y. Kind 13 logs the response's 201 and m. onConfirm logs 1, and
        // the null target adds nothing.
        assertEquals(listOf(200, "", 5L, 500, "x", null, 200, "p", 404, null, 200, "", 401, "y", 201, "m", 1), s.log)
        CallbackAdapter(com.google.android.material.button.RequestStatusCallback(null, 21), 6).dispatchResult(500, "upload failed")
        // For these targets a failure shows up as a toast carrying the message.
        assertEquals("upload failed", toast())
        CallbackAdapter(Dispatcher(8, null, null), 8).dispatchResult(500, "no")
        assertEquals("no", toast())
    }

    @Test fun screenRepliesUpdateTheirScreens() {
        val user = buildActivity(UserDetailActivity::class.java, Intent().putExtra("uid", "10002").putExtra("name", "Bob")).setup().get()
        start.Start.click(user.window.decorView, "More")
        // Picks the first item of the More menu, which should open a dialog titled with the user's
        // name.
        shadowOf(getLatestAlertDialog()).clickOnItem(0)
        assertEquals("Bob", shadowOf(getLatestAlertDialog()).title)
    }

    @Test fun aGroupMembersDetailsSaveTheMemberUnderARobotsUsername() {
        appserver.AppServer.start()
        appserver.GroupEndpoints.members["g7"] = com.alibaba.fastjson.JSONArray(listOf(com.alibaba.fastjson.JSONObject(mapOf("uid" to "10002", "name" to "n", "robot" to 1, "username" to "bot"))))
        buildActivity(UserDetailActivity::class.java, Intent().putExtra("uid", "10002").putExtra("groupID", "g7")).setup()
        start.Start.settle()
        // The member saved locally takes the robot's username, bot, as its name instead of n.
        assertEquals("bot", com.xinbida.wukongim.WKIM.getInstance().channelMembersManager.getMember("g7", 2, "10002").memberName)
    }

    @Test fun viewJobs() {
        val act = buildActivity(androidx.fragment.app.f0_2::class.java).setup().get()
        val panel = insets.InsetsPanel(act)
        val w = android.view.WindowInsets.Builder().setInsets(7, android.graphics.Insets.of(1, 2, 3, 4)).build()
        CallbackAdapter(panel, 0).U(panel, androidx.core.view.t2_2(w))
        // Left, top and right padding take the 1, 2 and 3 insets.
        assertEquals(listOf(1, 2, 3), listOf(panel.paddingLeft, panel.paddingTop, panel.paddingRight))
        val zoom = zoom.ZoomController(act)
        val scales = listOf(2f, 2f, 2f, 0.5f).map { CallbackAdapter(zoom, 0).applyZoom(it, 0f, 0f); zoom.currentScale }
        // The expected scales go 2, then 4, then stay at 4, then halve to 2.
        assertEquals(listOf(2f, 4f, 4f, 2f), scales)
        assertEquals(28, CallbackAdapter.makeSceneTransition(act, androidx.core.util.b_2(View(act), "hero")).kind)
    }

    @Test fun encoderPoolsAndResolver() {
        val pool = com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool()
        val buffer = ByteArray(65536)
        pool.put(buffer)
        val file = File.createTempFile("enc", ".bin")
        assertTrue(CallbackAdapter(pool, 0).encode(byteArrayOf(1, 2, 3).inputStream(), file, options.Options()))
        assertArrayEquals(byteArrayOf(1, 2, 3), file.readBytes())
        // Writing to a directory fails and returns false, and afterwards the same buffer is back
        // in the pool.
        assertFalse(CallbackAdapter(pool, 0).encode(byteArrayOf(1).inputStream(), file.parentFile!!, options.Options()))
        assertSame(buffer, pool.get(65536, ByteArray::class.java))
        val items = CallbackAdapter(0)
        val got = List(11) { items.obtain() }
        got.forEach { items.recycle(it) }
        // Of eleven recycled objects ten are kept, and the next obtain returns the first one
        // obtained.
        assertEquals(10, (items.target as java.util.ArrayDeque<*>).size)
        assertSame(got[0], items.obtain())
        val outer = e()
        val inner = e()
        outer.inner["Inner"] = inner
        val fragment = r()
        fragment.m["Outer"] = outer
        val resolver = CallbackAdapter(packages.PackageFragmentLookup { if (it == "app.adapters") listOf(fragment) else listOf<Any>() }, 0)
        assertSame(inner, resolver.resolveClassDescriptor(i_2(Outer.Inner::class.java)))
        // A class with no matching package fragment resolves to null.
        assertNull(resolver.resolveClassDescriptor(i_2(String::class.java)))
    }
}
