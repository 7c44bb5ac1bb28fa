/*
 * Robolectric tests that drive MultiTypeDelegate, built around different targets and int codes,
 * through each of the roles it takes on: contact search, a file save behind a permission request,
 * URL submission, progress and error callbacks, an image reader, a future completer, an HTTP
 * source factory, a header builder and a class finder. Some tests reach the in-process AppServer
 * and call settle(). Others call the delegate directly and check the target they passed in.
 */
package app.chat.delegate

import android.app.Activity
import androidx.camera.core.impl.r0_2
import androidx.camera.core.v0_2
import androidx.concurrent.futures.h_2
import com.bumptech.glide.manager.v_2
import com.chat.uikit.chat.*
import com.chat.uikit.contacts.*
import com.xinbida.wukongim.msgmodel.*
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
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
    /**
     * Writes head followed by the given number of zero bytes to a new temp file and returns its
     * path, so the file length is head.size + bytes.
     */
    private fun file(bytes: Int, head: ByteArray = ByteArray(0)) =
        File.createTempFile("mtd", ".bin").apply { writeBytes(head + ByteArray(bytes)) }.path

    @Test fun contactPickerSearches() {
        appserver.AppServer.start()
        appserver.UserEndpoints.users["17005"] = com.alibaba.fastjson.JSON.parseObject("{uid:'17005',name:'张三',setting:{}}")
        appserver.UserEndpoints.users["17006"] = com.alibaba.fastjson.JSON.parseObject("{uid:'17006',name:'',setting:{}}")
        appserver.AppsEndpoints.friends.add("10001:17005")
        appserver.AppsEndpoints.friends.add("10001:17006")
        appserver.ContactEndpoints.remarks["10001:10002"] = "ali"
        val a = buildActivity(ChooseContactsActivity::class.java).setup().get()
        start.Start.settle()
        val search = (shadowOf(a).contentView as android.view.ViewGroup).getChildAt(2) as android.widget.EditText
        // Runs a search and returns the display names of the contacts that match.
        val found = { q: String -> search.setText(q); search.onEditorAction(3); a.adapter.items.map { (it as FriendUIEntity).channel.channelName } }
        // Search matches remarks without regard to case: ALI finds the remark ali on 10002, whose
        // name is Friend.
        assertEquals(listOf("Friend"), found("ALI"))
        // A Chinese name is found by its full pinyin and by a pinyin prefix in any case.
        assertEquals(listOf("张三"), found("zhangsan"))
        assertEquals(listOf("张三"), found("Zhang"))
        // An empty query lists every friend of 10001, including 17006, whose name is empty.
        assertEquals(3, found("").size)
    }

    @Test fun aPictureInTheChatOpensItsFileWhoseSaveAsksForStorage() {
        val picture = WKImageContent(file(3))
        val im = com.xinbida.wukongim.WKIM.getInstance()
        im.msgManager.saveAndUpdateConversationMsg(com.xinbida.wukongim.entity.WKMsg().apply { channelID = "10002"; channelType = 1; baseContentMsgModel = picture }, false)
        val chat = buildActivity(ChatActivity::class.java, android.content.Intent().putExtra("channelId", "10002")).setup().get()
        com.xinbida.wukongim.db.MsgDbManager.getInstance().msgs.clear()
        // The row for the picture shows the content serialized as JSON, so that text is the label
        // to click.
        start.Start.click(chat.window.decorView, com.alibaba.fastjson.JSON.toJSONString(picture))
        val a = buildActivity(FileDetailActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        start.Start.click(a.window.decorView, "Save")
        val asked = shadowOf(a).lastRequestedPermission
        // Result -1 is a denial, and nothing is saved.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
        assertNull(a.saved)
        // Result 0 is a grant; the saved copy has the 3 bytes of the original file.
        repeat(2) { a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0)) }
        assertEquals(3L, a.saved.length())
    }

    @Test fun urlIsSubmittedToTheServer() {
        appserver.AppServer.start()
        val holder = user.ActivityHolder().apply { owner = ActivityOwner().apply { activity = act(ChatActivity::class.java) } }
        // With code 0, the holder's activity posts the url to the server and then toasts
        // "submitted" with the new count of stored urls.
        MultiTypeDelegate(holder, 0).onResult("https://a.example/x")
        start.Start.settle()
        assertEquals("https://a.example/x", appserver.UrlEndpoints.urls.last())
        assertEquals("submitted " + appserver.UrlEndpoints.urls.size, ShadowToast.getTextOfLatestToast())
        // An empty url does not reach the list and gives its own toast.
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
        // Progress is applied only when the second argument is true: 0.3 with false leaves 0, and
        // 0.6 with true sets 0.6.
        MultiTypeDelegate(control, 0).onProgressChanged(0.3f, false)
        assertEquals(0f, control.progress)
        MultiTypeDelegate(control, 0).onProgressChanged(0.6f, true)
        assertEquals(0.6f, control.progress)
    }

    @Test fun readerWrapsImagesAndListener() {
        val reader = v_2()
        val d = MultiTypeDelegate(reader, 5)
        var seen: Any? = null
        // Runnable::run runs the listener on the calling thread, so it has already fired when add
        // returns, and it receives the delegate itself.
        d.R(r0_2 { seen = it }, Runnable::run)
        reader.add(object : v0_2 {
            override fun b() = 640
            override fun getHeight() = 480
            override fun close() {}
            override fun L() = info.CaptureImageInfo(capture.TimestampedCaptureResult(null, null, 7))
        })
        assertSame(d, seen)
        // The image that comes out reports the 640 × 480 size and timestamp 7 of the one added,
        // and the next call gives null.
        val image = d.Q()!!
        assertEquals(640 to 480, image.b() to image.height)
        assertEquals(7L, image.L().timestamp)
        assertNull(d.j())
    }

    @Test fun futureChainTakesOneCompleter() {
        val completer = h_2()
        val d = MultiTypeDelegate(u.d_2(), 0)
        // The first completer is accepted and returns a FutureChain description. A second one
        // throws, so only one completer is ever taken.
        assertTrue((d.s(completer) as String).startsWith("FutureChain["))
        assertThrows(IllegalStateException::class.java) { d.s(h_2()) }
        MultiTypeDelegate(completer, 0).onSuccess("v")
        assertEquals("v", completer.c)
    }

    @Test fun httpFactoryMakesFreshWrappedSources() {
        val d = MultiTypeDelegate(app.layout.behavior.ThreadPoolFactory(6), 21)
        // Each call makes a new source, wrapped around an upstream of the type checked below.
        assertNotSame(d.H(), d.H())
        assertTrue((d.H() as x4.a_2).upstream is ma.s_2)
    }

    @Test fun headerBuilderCanonicalisesAndSkipsBadLines() {
        val d = MultiTypeDelegate("agent", null, 2)
        d.addHeaders(listOf("content-type: text/plain; a:b", "Bad"))
        val headers = d.build().a
        // User-Agent and CSeq come first. The supplied name content-type is written as
        // Content-Type, and the line Bad, which has no colon, is dropped.
        assertEquals(listOf("User-Agent", "CSeq", "Content-Type"), headers.keySet().toList())
        // Only the first colon splits name from value, so a:b stays inside the value.
        assertEquals("text/plain; a:b", headers["Content-Type"][0])
    }

    @Test fun findClassBuildsBinaryName() {
        val d = MultiTypeDelegate(javaClass.classLoader, 0)
        // A nested relative name resolves to its binary form MultiTypeDelegate$Companion in the
        // package app.chat.delegate.
        assertEquals(MultiTypeDelegate.Companion::class.java, d.findClass(ClassId(FqName("app.chat.delegate"), FqName("MultiTypeDelegate.Companion"), false), kg.JvmMetadataVersion())!!.value)
        assertNull(d.findClass(ClassId(FqName("java.lang"), FqName("String"), false), kg.JvmMetadataVersion()))
        assertNull(d.findClass(ClassId(FqName(""), FqName("Missing"), false), kg.JvmMetadataVersion()))
    }
}
