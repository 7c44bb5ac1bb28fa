package app.chat.delegate

import android.app.Activity
import android.os.Looper
import androidx.camera.core.impl.r0_2
import androidx.camera.core.v0_2
import androidx.concurrent.futures.h_2
import com.bumptech.glide.manager.v_2
import com.chat.base.entity.UserInfoLimit
import com.chat.base.glide.*
import com.chat.base.glide.ChooseResultModel.*
import com.chat.base.glide.preview.CustomPreviewFragment
import com.chat.base.msg.mediamixed.ActMediaMixed
import com.chat.base.msg.model.WKGifContent
import com.chat.uikit.chat.*
import com.chat.uikit.contacts.*
import com.xinbida.wukongim.msgmodel.*
import kotlin.reflect.jvm.internal.impl.name.b_2
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import owner.ActivityOwner
import router.RouteManager
import user.*
import widget.ProgressControl
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MultiTypeDelegateTest {
    private fun <T : Activity> act(c: Class<T>) = buildActivity(c).create().get()
    private fun file(bytes: Int, head: ByteArray = ByteArray(0)) =
        File.createTempFile("mtd", ".bin").apply { writeBytes(head + ByteArray(bytes)) }.path
    private lateinit var chat: ChatActivity
    private fun pick(mixed: Boolean, max: Int, vararg items: ChooseResult) = MultiTypeDelegate(v_2().apply {
        b = mixed; c = chat
        d = LimitState().apply { userInfoLimit = UserInfoLimit().apply { uploadPictureOrVideo = 1; uploadPictureOrVideoMax = max } }
    }, 4).onChooseResult(arrayListOf(*items))

    @Before fun setUp() {
        com.chat.base.config.AppConfig.init(org.robolectric.RuntimeEnvironment.getApplication())
        chat = act(ChatActivity::class.java)
    }

    @Test fun contactPickerSearchesChecksAndListsTheSelection() {
        appserver.AppServer.start()
        appserver.UserEndpoints.users["17005"] = com.alibaba.fastjson.JSON.parseObject("{uid:'17005',name:'张三',setting:{}}")
        appserver.AppsEndpoints.friends.add("10001:17005")
        appserver.ContactEndpoints.remarks["10001:10002"] = "ali"
        val a = buildActivity(ChooseContactsActivity::class.java).setup().get()
        start.Start.settle()
        val search = (shadowOf(a).contentView as android.view.ViewGroup).getChildAt(2) as android.widget.EditText
        val found = { q: String -> search.setText(q); search.onEditorAction(3); a.adapter.items.map { (it as FriendUIEntity).channel.channelName } }
        assertEquals(listOf("Friend"), found("ALI"))
        assertEquals(listOf("张三"), found("zhangsan"))
        assertEquals(2, found("").size)
        start.Start.click(a.window.decorView, "[ ] Friend")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        start.Start.click(a.window.decorView, "Selected (1)")
        assertEquals(listOf("Friend"), a.adapter.items.map { (it as FriendUIEntity).channel.channelName })
        assertEquals(android.view.View.GONE, a.titleRightView.visibility)
    }

    @Test fun pickWithoutUploadRightSendsNothing() {
        MultiTypeDelegate(v_2().apply { c = chat; d = LimitState() }, 4).onChooseResult(arrayListOf(ChooseResult(file(1), image)))
        assertEquals(chat.getString(com.chat.uikit.R.string.upload_no_permission), ShadowToast.getTextOfLatestToast())
        assertTrue(chat.chatAdapter.data.isEmpty())
    }

    @Test fun mixedPickFallsBackToRequestCode1001() {
        chat.mediaLauncher = ChatActivity.Launcher { throw IllegalStateException() }
        pick(true, 1, ChooseResult(file(1), image))
        val started = shadowOf(chat).nextStartedActivityForResult
        assertEquals(1001, started.requestCode)
        assertEquals(ActMediaMixed::class.java.name, started.intent.component!!.className)
        assertEquals(1, started.intent.getParcelableArrayListExtra<ChooseResult>("medias")!!.size)
    }

    @Test fun oneVideoOverLimitIsRefused() {
        pick(false, 1, ChooseResult(file(1024 * 1024 + 1), video))
        assertEquals("The file is larger than 1MB", ShadowToast.getTextOfLatestToast())
        assertTrue(chat.chatAdapter.data.isEmpty())
    }

    @Test fun oneVideoIsSentWithItsSize() {
        val path = file(10)
        pick(false, 1, ChooseResult(path, video))
        val sent = chat.chatAdapter.data.single() as WKVideoContent
        assertEquals(path, sent.localPath)
        assertEquals(10L, sent.size)
    }

    @Test fun severalItemsSkipOversizeAndSendGifAndImage() {
        RouteManager.instance.routes["is_register_sticker"] = java.util.function.Function { false }
        val photo = file(10)
        pick(false, 1, ChooseResult(photo, image), ChooseResult(file(1024 * 1024 + 1), video), ChooseResult(file(0, java.util.Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==")), image))
        assertEquals("The file is larger than 1MB", ShadowToast.getTextOfLatestToast())
        val sent = chat.chatAdapter.data
        assertEquals(photo, (sent[0] as WKImageContent).localPath)
        assertEquals("gif" to 1, (sent[1] as WKGifContent).run { format to width })
        assertEquals(2, sent.size)
    }

    @Test fun chooseChatHandsListToRegisteredCallbackOnce() {
        val a = act(ChooseChatActivity::class.java)
        var got: List<*>? = null
        LimitStateHolder.instance.chooseCallback = choose.OnChooseListener { got = it }
        MultiTypeDelegate(a, 1).onChooseResult(arrayListOf("c1"))
        assertEquals(listOf("c1"), got)
        assertNull(LimitStateHolder.instance.chooseCallback)
        assertTrue(a.isFinishing)
    }

    @Test fun saveAsksForStorageAndSavesOnlyWhenGranted() {
        val a = buildActivity(FileDetailActivity::class.java, android.content.Intent().putExtra("path", file(3))).setup().get()
        start.Start.click(a.window.decorView, "Save")
        val asked = shadowOf(a).lastRequestedPermission
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
        assertNull(a.saved)
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        assertEquals(3L, a.saved.length())
    }

    @Test fun urlIsSubmittedToTheServer() {
        appserver.AppServer.start()
        val holder = user.ActivityHolder().apply { owner = ActivityOwner().apply { activity = chat } }
        MultiTypeDelegate(holder, 0).onResult("https://a.example/x")
        start.Start.settle()
        assertEquals("https://a.example/x", appserver.UrlEndpoints.urls.last())
        assertEquals("submitted " + appserver.UrlEndpoints.urls.size, ShadowToast.getTextOfLatestToast())
        MultiTypeDelegate(holder, 0).onResult("")
        start.Start.settle()
        assertEquals("url is empty", ShadowToast.getTextOfLatestToast())
    }

    @Test fun termsLinkOpensWebView() {
        val main = act(com.xinbida.tsdd.demo.MainActivity::class.java)
        start.Start.click(main.window.decorView, "Terms of service")
        assertEquals("https://app.example/terms.html", shadowOf(main).nextStartedActivity.getStringExtra("url"))
    }

    @Test fun smallRolesActOnTheirTarget() {
        MultiTypeDelegate(null, 0).onError("bad url")
        assertEquals("bad url", ShadowToast.getTextOfLatestToast())
        val control = ProgressControl()
        MultiTypeDelegate(control, 0).onProgressChanged(0.3f, false)
        assertEquals(0f, control.progress)
        MultiTypeDelegate(control, 0).onProgressChanged(0.6f, true)
        assertEquals(0.6f, control.progress)
        val listener = object : k2.t_2 {}
        assertSame(listener, (MultiTypeDelegate(listener, 0).onInjectPreviewFragment() as CustomPreviewFragment).listener)
    }

    @Test fun userScreensGetTheirExtras() {
        val d = MultiTypeDelegate(chat, 0)
        d.openSearchUser("13800")
        assertEquals("13800", shadowOf(chat).nextStartedActivity.getStringExtra("phone"))
        d.openUserDetail("u1", "")
        assertFalse(shadowOf(chat).nextStartedActivity.hasExtra("groupID"))
        d.openUserDetail("u1", "g1")
        assertEquals("g1", shadowOf(chat).nextStartedActivity.getStringExtra("groupID"))
    }

    @Test fun readerWrapsImagesAndListener() {
        val reader = v_2()
        val d = MultiTypeDelegate(reader, 5)
        var seen: Any? = null
        d.R(r0_2 { seen = it }, Runnable::run)
        reader.add(object : v0_2 {
            override fun b() = 640
            override fun getHeight() = 480
            override fun close() {}
            override fun L() = info.CaptureImageInfo(capture.TimestampedCaptureResult(null, null, 7))
        })
        assertSame(d, seen)
        val image = d.Q()!!
        assertEquals(640 to 480, image.b() to image.height)
        assertEquals(7L, image.L().timestamp)
        assertNull(d.j())
    }

    @Test fun futureChainTakesOneCompleter() {
        val completer = h_2()
        val d = MultiTypeDelegate(u.d_2(), 0)
        assertTrue((d.s(completer) as String).startsWith("FutureChain["))
        assertThrows(IllegalStateException::class.java) { d.s(h_2()) }
        MultiTypeDelegate(completer, 0).onSuccess("v")
        assertEquals("v", completer.c)
    }

    @Test fun httpFactoryMakesFreshWrappedSources() {
        val d = MultiTypeDelegate(app.layout.behavior.ThreadPoolFactory(6), 21)
        assertNotSame(d.H(), d.H())
        assertTrue((d.H() as x4.a_2).upstream is ma.s_2)
    }

    @Test fun headerBuilderCanonicalisesAndSkipsBadLines() {
        val d = MultiTypeDelegate("agent", null, 2)
        d.addHeaders(listOf("content-type: text/plain; a:b", "Bad"))
        val headers = d.build().a
        assertEquals(listOf("User-Agent", "CSeq", "Content-Type"), headers.keySet().toList())
        assertEquals("text/plain; a:b", headers["Content-Type"][0])
    }

    @Test fun findClassBuildsBinaryName() {
        val d = MultiTypeDelegate(javaClass.classLoader, 0)
        assertEquals(MultiTypeDelegate.Companion::class.java, d.findClass(b_2("app.chat.delegate", "MultiTypeDelegate.Companion"), kg.f_2())!!.value)
        assertNull(d.findClass(b_2("java.lang", "String"), kg.f_2()))
        assertNull(d.findClass(b_2("", "Missing"), kg.f_2()))
    }
}
