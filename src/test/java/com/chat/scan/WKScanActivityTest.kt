package com.chat.scan

import android.content.Intent
import android.graphics.*
import appserver.AppServer
import com.chat.base.config.AppConfig
import com.chat.uikit.user.UserDetailActivity
import com.chat.uikit.user.UserQrActivity
import com.google.zxing.BarcodeFormat
import com.luck.picture.lib.basic.PictureSelector
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast as toast
import start.Start.settle
import java.io.File

/** The scan screen's album pick, decoded in the graphics mode of the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WKScanActivityTest {
    @Before fun start() { AppServer.start() }

    private fun scan(text: String?): WKScanActivity {
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val m = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 200, 200) }
        for (x in 0 until 200) {
            for (y in 0 until 200) {
                if (m?.get(x, y) == true) {
                    bitmap.setPixel(x, y, Color.BLACK)
                }
            }
        }
        val png = File.createTempFile("scan", ".png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val scan = buildActivity(WKScanActivity::class.java).setup().get()
        PictureSelector.files.clear()
        PictureSelector.files += png.path
        start.Start.click(scan.window.decorView, "Album")
        start.Start.click(start.Start.launch(shadowOf(scan).nextStartedActivity).window.decorView, "Done")
        settle()
        return scan
    }

    private fun started() = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test fun myQrCodeOpensItsPageAndAPictureWithoutOneToasts() {
        val qr = buildActivity(UserQrActivity::class.java).setup().get().also { settle() }.qrTv.text.toString()
        assertTrue(scan(qr).isFinishing)
        assertEquals(qr, started().getStringExtra("url"))
        assertFalse(scan(null).isFinishing)
        assertEquals("No QR code found", toast())
    }

    @Test fun otherTextIsReadByTheServer() {
        buildActivity(UserDetailActivity::class.java, Intent().putExtra("uid", AppConfig.getUid()).putExtra("groupID", "g1")).setup()
        settle()
        assertTrue(scan("g1").isFinishing)
        assertEquals("g1", started().getStringExtra("channelId"))
        assertTrue(scan("demo_app").isFinishing)
        assertEquals(AppConfig.webBaseUrl + "app/demo_app", started().getStringExtra("url"))
        assertTrue(scan("10002").isFinishing)
        assertEquals("Friend", started().getStringExtra("name"))
        assertFalse(scan("nobody").isFinishing)
        assertEquals("user not found: nobody", toast())
    }
}
