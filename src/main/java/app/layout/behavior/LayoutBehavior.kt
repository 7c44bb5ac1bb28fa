/*
 * Provides an abstract base for layout behaviors that holds a fixed type code and a growing
 * bitmask of flags, plus static helpers for byte and tag formatting and for deleting a database
 * file. Subclasses supply all geometry, measuring, placement and layout-state hooks. The base
 * class never calls any of those hooks itself.
 */
package app.layout.behavior

import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.q1_2
import java.io.File
import layout.LayoutState

abstract class LayoutBehavior {

    companion object {
        /**
         * The unsigned shift keeps the result in 0..255 even for negative input, so 0xFF000000
         * gives 255 rather than -1.
         */
        @JvmStatic
        fun getTopByte(i: Int): Int = i ushr 24 and 255

        // Packs the four bytes of an int, high byte first, into a four-character tag.
        @JvmStatic
        fun toTagString(tag: Int): String =
            "" + (tag ushr 24 and 255).toChar() + (tag ushr 16 and 255).toChar() +
                    (tag ushr 8 and 255).toChar() + (tag and 255).toChar()

        // Deletes the database file unless it is in-memory or the name is blank.
        @JvmStatic
        fun deleteDatabaseFile(fileName: String) {
            // The comparison ignores case, so ":MEMORY:" is also left alone and no file is
            // touched.
            if (fileName.equals(":memory:", ignoreCase = true)) {
                return
            }
            var isConsume = false
            var length = fileName.length - 1
            var start = 0
            var end = length
            // Skips leading, then trailing whitespace to see whether the name is blank.
            while (start <= end) {
                // Any character with a code at or below a space counts as whitespace, control
                // characters included. The scan moves start forward until it finds a non-space,
                // then sets isConsume and moves end backward.
                var isSpace = fileName[if (!isConsume) start else end] <= ' '
                if (!isConsume) {
                    if (isSpace) {
                        start++
                    } else {
                        isConsume = true
                    }
                } else if (isSpace) {
                    end--
                } else {
                    // Once both ends rest on non-space characters, start..end inclusive is the
                    // trimmed name, so it is never empty here. For example, "  a.db " gives start
                    // 2 and end 5, which is "a.db".
                    length = end
                    end = start
                    if (fileName.subSequence(end, length + 1).toString().isEmpty()) {
                        return
                    }
                    Log.w("SupportSQLite", "deleting the database file: $fileName")
                    // A failed delete is only logged, so callers never see an exception.
                    try {
                        SQLiteDatabase.deleteDatabase(File(fileName))
                        return
                    } catch (e: Exception) {
                        Log.w("SupportSQLite", "delete failed: ", e)
                        return
                    }
                }
            }
            // This is reached only for an empty or all-whitespace name. For "" the loop never
            // runs, and for "   " start ends at 3 with end at 2, so the slice is empty and the
            // method returns.
            length = end
            end = start
            if (fileName.subSequence(end, length + 1).toString().isEmpty()) {
                return
            }
            Log.w("SupportSQLite", "deleting the database file: $fileName")
            try {
                SQLiteDatabase.deleteDatabase(File(fileName))
            } catch (e: Exception) {
                Log.w("SupportSQLite", "delete failed: ", e)
            }
        }
    }

    val type: Int
    var flags: Int

    constructor() {
        type = 2
        flags = 0
    }

    constructor(flags: Int, type: Int) {
        this.type = type
        this.flags = flags
    }

    fun addFlags(flags: Int) {
        // OR only adds bits, so no method here ever clears a flag.
        this.flags = flags or this.flags
    }

    fun hasFlags(flags: Int): Boolean {
        // This is true only when every requested bit is set, so hasFlags(0) is always true.
        return (this.flags and flags) == flags
    }

    override fun toString(): String {
        // Only type 0 prints its flags as a tag; for example, flags 0x41424344 prints "ABCD".
        if (type != 0) {
            return super.toString()
        }
        return toTagString(flags)
    }

    abstract fun computeBounds(rectF: RectF, rectF2: RectF, rectF3: RectF)
    abstract fun measureSize(layoutState: q1_2): Float
    abstract fun createRect(f: Float, f2: Float, f3: Float, f4: Float): RectF
    abstract fun getPrimaryAxis(): Int
    abstract fun getSecondaryAxis(): Int
    abstract fun getStartEdge(): Int
    abstract fun getEndEdge(): Int
    abstract fun getPaddingStart(): Int
    abstract fun getPaddingEnd(): Int
    abstract fun placeView(view: View, i: Int, i2: Int)
    abstract fun adjustBounds(rectF: RectF, rectF2: RectF, rectF3: RectF)
    abstract fun measureView(view: View, rect: Rect, f: Float, f2: Float)
    abstract fun beginLayout(layoutState: LayoutState)
    abstract fun endLayout(layoutState: LayoutState)
    abstract fun layoutChild(layoutState: LayoutState, i: Int, i2: Int)
    abstract fun finishLayout(layoutState: LayoutState)
    abstract fun scrollChild(layoutState: LayoutState, i: Int, i2: Int)
}
