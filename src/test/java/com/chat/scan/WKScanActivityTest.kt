/*
 * Decodes QR codes from an album picture. Each test renders a bitmap, saves it as a PNG and hands
 * its path to the picker, then taps Album and Done; settle lets decoding and the server lookup
 * finish. A recognised code finishes the scan screen and starts the screen it points to, which is
 * read from the application's started activities. A picture without one keeps the screen open with
 * a toast. Native graphics mode gives the drawn bitmaps real pixels to encode and read back.
 */
package com.chat.scan

import android.content.Intent
import android.graphics.*
import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import appserver.AppServer
import com.chat.base.config.AppConfig
import com.chat.uikit.group.GroupDetailActivity
import com.chat.uikit.user.UserDetailActivity
import com.chat.uikit.user.UserQrActivity
import com.luck.picture.lib.basic.PictureSelector
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast as toast
import qrcode.QrCodeUtils
import start.Start.settle
import java.io.File

/** The scan screen's album pick of the codes that the QR screens draw, decoded in the graphics mode of the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WKScanActivityTest {
    @Before fun start() { AppServer.start() }

    private fun scan(qr: Bitmap?): WKScanActivity {
        // With no code given, a plain white 200 by 200 bitmap with nothing to decode.
        val bitmap = qr ?: Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val png = File.createTempFile("scan", ".png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val scan = buildActivity(WKScanActivity::class.java).setup().get()
        PictureSelector.files.clear()
        PictureSelector.files += png.path
        start.Start.click(scan.window.decorView, "Album")
        start.Start.click(start.Start.launch(shadowOf(scan).nextStartedActivity).window.decorView, "Done")
        settle()
        return scan
    }

    /**
     * Renders the text as a 200-pixel code with the same library the screens use.
     */
    private fun scan(text: String) = scan(QrCodeUtils.createBitmap(text, 200))

    /** The QR code that a screen drew above its text. */
    private fun drawn(tv: TextView) = (tv.compoundDrawables[1] as BitmapDrawable).bitmap

    private fun started() = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test fun myQrCodeDrawnOpensMyDetailsAndAPictureWithoutOneToasts() {
        val qr = buildActivity(UserQrActivity::class.java).setup().get().also { settle() }.qrTv
        // Both QR screens caption their code with its expiry, seven days ahead.
        assertTrue(qr.text.startsWith("7 days, until "))
        assertTrue(scan(drawn(qr)).isFinishing)
        assertEquals(AppConfig.getUid() + " Demo", started().run { getStringExtra("uid") + " " + getStringExtra("name") })
        // The white picture keeps the scanner open with a toast.
        assertFalse(scan(null as Bitmap?).isFinishing)
        assertEquals("No QR code found", toast())
    }

    @Test fun aMemberScanningTheGroupQrCodeOpensTheGroupChat() {
        buildActivity(UserDetailActivity::class.java, Intent().putExtra("uid", AppConfig.getUid()).putExtra("groupID", "g1")).setup()
        val group = buildActivity(GroupDetailActivity::class.java, Intent().putExtra("groupId", "g1")).setup().get()
        start.Start.click(group.window.decorView, "Group QR code")
        settle()
        assertTrue(group.qrTv.text.startsWith("7 days, until "))
        assertTrue(scan(drawn(group.qrTv)).isFinishing)
        assertEquals("g1", started().getStringExtra("channelId"))
    }

    @Test fun otherTextIsReadByTheServer() {
        assertTrue(scan("demo_app").isFinishing)
        // Plain text goes to the server: demo_app becomes a web page under webBaseUrl, while for
        // nobody the server's error is toasted and the scanner stays open.
        assertEquals(AppConfig.webBaseUrl + "app/demo_app", started().getStringExtra("url"))
        assertFalse(scan("nobody").isFinishing)
        assertEquals("user not found: nobody", toast())
    }
}
