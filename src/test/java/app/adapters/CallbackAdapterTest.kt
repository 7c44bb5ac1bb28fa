package app.adapters

import android.app.Activity
import android.graphics.Insets
import android.util.Range
import android.view.View
import android.view.WindowInsets
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.core.impl.h1_2
import androidx.core.view.t2_2
import app.dispatch.Dispatcher
import appserver.AppServer
import com.chat.base.config.AppConfig
import com.chat.base.entity.StickerEntity
import com.chat.base.net.entity.CommonResponse
import com.chat.redenvelop.model.UserInfo
import com.chat.uikit.enity.UserInfo as MemberInfo
import com.chat.uikit.group.WKAllMembersActivity
import com.chat.uikit.user.BindPhoneActivity
import com.chat.uikit.user.UpdateLoginPwdActivity
import com.chat.uikit.user.UserDetailActivity
import com.xinbida.wukongim.WKIM
import insets.InsetsPanel
import java.io.ByteArrayInputStream
import java.io.File
import kotlin.reflect.jvm.internal.impl.descriptors.e
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.i_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.r
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import zoom.ZoomController

class Outer { class Inner }

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    class Sink : redenvelope.UserInfoListener, common.StickerCallback, status.StatusCallback, ResponseListener, member.MemberInfoCallback, util.ClickCallback {
        val log = ArrayList<Any?>()
        override fun onUserInfo(code: Int, msg: String?, info: UserInfo?) { log.addAll(listOf(code, msg, info?.account_count)) }
        override fun onResult(code: Int, msg: String?, sticker: StickerEntity?) { log.addAll(listOf(code, sticker?.path)) }
        override fun onResult(code: Int, msg: String?) { log.addAll(listOf(code, msg)) }
        override fun onResult(code: Int, msg: String?, info: MemberInfo?) { log.addAll(listOf(code, info?.uid)) }
        override fun onClick(which: Int) { log += which }
    }

    @Test fun repliesReachTheirTargets() {
        val s = Sink()
        CallbackAdapter(s, 7).onSuccess(UserInfo().apply { account_count = 5 }); CallbackAdapter(s, 7).dispatchResult(500, "x")
        CallbackAdapter(s, 10).onSuccess(StickerEntity().apply { path = "p" }); CallbackAdapter(s, 10).dispatchResult(404, "x")
        CallbackAdapter(s, 12).onSuccess(null); CallbackAdapter(s, 12).dispatchResult(401, "y")
        CallbackAdapter(s, 13).onSuccess(CommonResponse().apply { status = 201; msg = "m" })
        CallbackAdapter(s, 9).dispatchResult(403, "z"); CallbackAdapter(null, 9).dispatchResult(403, "z")
        CallbackAdapter(s, 0).onConfirm(); CallbackAdapter(null, 0).onConfirm()
        assertEquals(listOf(200, "", 5L, 500, "x", null, 200, "p", 404, null, 200, "", 401, "y", 201, "m", 403, null, 1), s.log)
        CallbackAdapter(com.google.android.material.button.f_2(null, 21), 6).dispatchResult(500, "upload failed")
        assertEquals("upload failed", ShadowToast.getTextOfLatestToast())
        CallbackAdapter(Dispatcher(8, null, null), 8).dispatchResult(500, "no")
        assertEquals("no", ShadowToast.getTextOfLatestToast())
    }

    @Test fun groupMemberReplyIsSavedWithTheRobotName() {
        val info = MemberInfo().apply { uid = "u9"; group_member = MemberInfo.GroupMember().apply { uid = "u9"; group_no = "g1"; name = "n"; username = "bot"; robot = 1; role = 2 } }
        val s = Sink()
        CallbackAdapter(s, 9).onSuccess(info)
        val m = WKIM.getInstance().channelMembersManager.getMember("g1", 2, "u9")
        assertEquals("bot 2", m.memberName + " " + m.role); assertEquals(listOf(200, "u9"), s.log)
    }

    @Test fun screenRepliesUpdateTheirScreens() {
        val all = Robolectric.buildActivity(WKAllMembersActivity::class.java).setup().get()
        CallbackAdapter(Dispatcher(14, all, null), 14).onSuccess(listOf("a", "b"))
        CallbackAdapter(Dispatcher(14, all, all.members), 14).dispatchResult(500, "x")
        assertEquals(2, all.members.size)
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        CallbackAdapter(BindPhoneCallback(bind), 11).dispatchResult(400, "bad phone")
        assertEquals("bad phone", ShadowToast.getTextOfLatestToast()); assertTrue(bind.codeBtn.isEnabled)
        CallbackAdapter(BindPhoneCallback(bind), 11).onSuccess(com.chat.login.entity.VerfiCodeResult())
        assertFalse(bind.codeBtn.isEnabled)
        val pwd = Robolectric.buildActivity(UpdateLoginPwdActivity::class.java).setup().get()
        CallbackAdapter(pwd, 0).onResult(400, "wrong password")
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast())
        AppServer.start(); CallbackAdapter(pwd, 0).onResult(200, "")
        assertEquals("", AppConfig.getUid()); AppConfig.setUid("10001")
        val user = Robolectric.buildActivity(UserDetailActivity::class.java, android.content.Intent().putExtra("uid", "u2").putExtra("name", "Bob")).setup().get()
        CallbackAdapter(user, 0).onSelected(3)
        assertEquals("Bob", org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    @Test fun viewJobs() {
        val act = Robolectric.buildActivity(Activity::class.java).get()
        val panel = InsetsPanel(act)
        CallbackAdapter(panel, 0).U(panel, t2_2(WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build()))
        assertEquals(listOf(1, 2, 3), listOf(panel.paddingLeft, panel.paddingTop, panel.paddingRight))
        val zoom = ZoomController(act)
        val z = CallbackAdapter(zoom, 0)
        z.applyZoom(2f, 0f, 0f); z.applyZoom(2f, 0f, 0f); assertEquals(4f, zoom.currentScale)
        z.applyZoom(2f, 0f, 0f); assertEquals(4f, zoom.currentScale)
        z.applyZoom(0.5f, 0f, 0f); assertEquals(2f, zoom.currentScale)
        val opts = CallbackAdapter.makeSceneTransition(Robolectric.buildActivity(androidx.fragment.app.f0_2::class.java).setup().get(), androidx.core.util.b_2(View(act), "hero"))
        assertEquals(28, opts.kind); assertNotNull(opts.target)
    }

    @Test fun encoderCopiesTheStreamAndReturnsItsBuffer() {
        val pool = com.bumptech.glide.load.engine.bitmap_recycle.f_2()
        val file = File.createTempFile("enc", ".bin")
        assertTrue(CallbackAdapter(pool, 0).encode(ByteArrayInputStream(byteArrayOf(1, 2, 3)), file, options.Options()))
        assertArrayEquals(byteArrayOf(1, 2, 3), file.readBytes())
        assertFalse(CallbackAdapter(pool, 0).encode(ByteArrayInputStream(byteArrayOf(1)), file.parentFile!!, options.Options()))
        assertEquals(1, pool.free.size)
    }

    @Test fun poolKeepsTenItems() {
        val pool = CallbackAdapter(0)
        val items = List(11) { pool.obtain() }
        items.forEach { pool.recycle(it) }
        assertEquals(10, (pool.target as java.util.ArrayDeque<*>).size); assertSame(items[0], pool.obtain())
        assertNull(CallbackAdapter(h1_2(listOf<Any>()), 0).target)
        assertEquals(Range(15, 30), CallbackAdapter(h1_2(listOf(AeFpsRangeLegacyQuirk(Range(15, 30)))), 0).target)
    }

    @Test fun javaClassesResolveThroughTheirPackage() {
        val outer = e(); val inner = e(); outer.inner["Inner"] = inner
        val fragment = r(); fragment.m["Outer"] = outer
        val resolver = CallbackAdapter(packages.PackageFragmentLookup { if (it == "app.adapters") listOf(fragment) else listOf<Any>() }, 0)
        assertSame(inner, resolver.resolveClassDescriptor(i_2(Outer.Inner::class.java)))
        assertNull(resolver.resolveClassDescriptor(i_2(String::class.java)))
    }
}
