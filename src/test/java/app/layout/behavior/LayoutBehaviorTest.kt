/*
 * Exercises the non-abstract parts of `LayoutBehavior` through a stub subclass whose layout hooks
 * do nothing. It checks the flag operations on the value given to the constructor, and the static
 * helper that deletes a database file only for a real path.
 */
package app.layout.behavior

import android.graphics.*
import android.view.View
import androidx.recyclerview.widget.q1_2
import java.io.File
import layout.LayoutState
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutBehaviorTest {
    /**
     * Every abstract hook returns zero, an empty rect, or does nothing, since only the constructor
     * value and the flag methods are used.
     */
    private val tag = object : LayoutBehavior(0x41424300, 0) {
        override fun computeBounds(a: RectF, b: RectF, c: RectF) {}
        override fun measureSize(a: q1_2) = 0f
        override fun createRect(a: Float, b: Float, c: Float, d: Float) = RectF()
        override fun getPrimaryAxis() = 0
        override fun getSecondaryAxis() = 0
        override fun getStartEdge() = 0
        override fun getEndEdge() = 0
        override fun getPaddingStart() = 0
        override fun getPaddingEnd() = 0
        override fun placeView(a: View, b: Int, c: Int) {}
        override fun adjustBounds(a: RectF, b: RectF, c: RectF) {}
        override fun measureView(a: View, b: Rect, c: Float, d: Float) {}
        override fun beginLayout(a: LayoutState) {}
        override fun endLayout(a: LayoutState) {}
        override fun layoutChild(a: LayoutState, b: Int, c: Int) {}
        override fun finishLayout(a: LayoutState) {}
        override fun scrollChild(a: LayoutState, b: Int, c: Int) {}
    }

    @Test
    fun tagAndFlags() {
        // `hasFlags` fails before the bits are added.
        assertFalse(tag.hasFlags(0x44))
        tag.addFlags(0x44)
        // Afterwards a mask that combines the added bits with high bits from the constructor value
        // passes, so `addFlags` merges into that same value.
        assertTrue(tag.hasFlags(0x41000044))
        assertEquals("ABCD", tag.toString())
    }

    @Test
    fun deletesOnlyARealDatabaseName() {
        // A blank name and ":memory:" must be skipped by the helper. The test's own delete
        // therefore still finds and removes each file it created in the working directory.
        for (name in listOf(" ", ":memory:")) {
            File(name).createNewFile()
            LayoutBehavior.deleteDatabaseFile(name)
            assertTrue(File(name).delete())
        }
        // A real temporary database path is removed by the helper.
        val db = File.createTempFile("chat", ".db")
        LayoutBehavior.deleteDatabaseFile(db.path)
        assertFalse(db.exists())
    }
}
