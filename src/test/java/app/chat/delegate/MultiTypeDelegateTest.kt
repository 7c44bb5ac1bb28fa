package app.chat.delegate

import android.app.Activity
import android.os.Looper
import androidx.camera.core.impl.r0_2
import androidx.camera.core.v0_2
import androidx.concurrent.futures.h_2
import com.bumptech.glide.manager.v_2
import com.chat.scan.WKScanActivity
import com.chat.uikit.chat.*
import com.chat.uikit.contacts.*
import com.xinbida.wukongim.entity.WKChannel
import kotlin.reflect.jvm.internal.impl.name.b_2
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import owner.ActivityOwner
import widget.ProgressControl
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MultiTypeDelegateTest {
    private fun <T : Activity> act(c: Class<T>) = buildActivity(c).create().get()
    private fun friend(id: String, name: String, py: String, remark: String? = null) =
        FriendUIEntity(WKChannel().apply { channelID = id; channelName = name; channelRemark = remark }, py)
    private fun file(bytes: Int, head: ByteArray = ByteArray(0)) =
        File.createTempFile("mtd", ".bin").apply { writeBytes(head + ByteArray(bytes)) }.path

    @Test fun searchMatchesNameRemarkOrPinyinInKeyword() {
        val a = act(ChooseContactsActivity::class.java)
        a.friendList = listOf(friend("1", "Alice", "alice"), friend("2", "Bob", "bob", "ali"), friend("3", "张三", "zhangsan"))
        val d = MultiTypeDelegate(a, 0)
        d.onSearch("ALI")
        assertEquals(a.friendList.take(2), a.adapter.items)
        d.onSearch("zhangsan3")
        assertEquals(a.friendList.drop(2), a.adapter.items)
        d.onSearch("")
        assertEquals(a.friendList, a.adapter.items)
    }

    @Test fun itemClickTogglesFirstCheckableThenRefreshesLater() {
        val a = act(ChooseContactsActivity::class.java)
        val locked = friend("1", "A", "a").apply { isCanCheck = false }
        a.friendList = listOf(locked, friend("1", "A", "a"), friend("1", "A", "a"))
        a.adapter.items = a.friendList.toMutableList()
        MultiTypeDelegate(a, 0).onItemClick("1")
        assertEquals(listOf(false, true, false), a.friendList.map { it.check })
        assertTrue(a.selectedContacts.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals(listOf(a.friendList[1]), a.selectedContacts)
    }

    @Test fun grantedPermissionSavesTheFile() {
        val a = buildActivity(FileDetailActivity::class.java, android.content.Intent().putExtra("path", file(3))).create().get()
        MultiTypeDelegate(a, 0).onPermissionResult(false)
        assertNull(a.saved)
        MultiTypeDelegate(a, 0).onPermissionResult(true)
        assertEquals(3L, a.saved.length())
    }

    @Test fun urlIsSubmittedToTheServer() {
        appserver.AppServer.start()
        val holder = user.ActivityHolder().apply { owner = ActivityOwner().apply { activity = act(ChatActivity::class.java) } }
        MultiTypeDelegate(holder, 0).onResult("https://a.example/x")
        start.Start.settle()
        assertEquals("https://a.example/x", appserver.UrlEndpoints.urls.last())
        assertEquals("submitted " + appserver.UrlEndpoints.urls.size, ShadowToast.getTextOfLatestToast())
        MultiTypeDelegate(holder, 0).onResult("")
        start.Start.settle()
        assertEquals("url is empty", ShadowToast.getTextOfLatestToast())
    }

    @Test fun termsClickOpensWebView() {
        val main = act(com.xinbida.tsdd.demo.MainActivity::class.java)
        MultiTypeDelegate(main, 0).onClick(android.view.View(main))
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
        val scan = act(WKScanActivity::class.java)
        MultiTypeDelegate(scan, 1).finishActivity()
        assertFalse(scan.isFinishing)
        MultiTypeDelegate(scan, 0).finishActivity()
        assertTrue(scan.isFinishing)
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
