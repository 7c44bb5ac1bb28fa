/*
 * Drives TaskRunnable directly. Each test builds it from an integer kind and two targets, calls
 * run on the current thread, then checks the side effects on handlers, pools, workers, player
 * dispatchers and a media period. The kind alone picks the branch, so the same pool object is
 * passed with different kinds and its counts are checked after each run.
 */
package app.task

import android.util.SparseIntArray
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.chat.base.racing.models.BootInfo
import com.google.android.exoplayer2.*
import appserver.*
import com.xinbida.wukongim.entity.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pooling.*

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    // Runs synchronously, so every assertion sees the effect of the preceding call without
    // waiting.
    private fun run(kind: Int, t1: Any?, t2: Any?) = TaskRunnable(kind, t1, t2).run()

    @Test fun bootInfoReachesItsHandler() {
        val info = BootInfo()
        var got: BootInfo? = null
        run(1, boot.BootInfoHandler { got = it }, info)
        assertSame(info, got)
    }

    @Test fun poolCountsByKey() {
        val pool = menu.ClickHandler()
        val key = menu.MenuAction()
        // Per the assertions, two kind-27 runs followed by one kind-11 run still leave the key in
        // inUse. Only the second kind-11 run moves it to available, with pendingCount back at 0.
        run(27, pool, PoolRequest(key))
        run(27, pool, PoolRequest(key))
        run(11, pool, key)
        assertTrue(key in pool.inUse)
        run(11, pool, key)
        assertEquals(listOf(key, 0), listOf(pool.available.single(), pool.pendingCount))
    }

    @Test fun poolCountsById() {
        // referenceCounts is given a SparseIntArray up front so counts are kept by integer id,
        // which the final check reads.
        val pool = util.ReferenceCountingPool().apply { referenceCounts = SparseIntArray() }
        val entry = action.ActionResult(4)
        run(27, pool, PoolRequest(entry))
        run(28, pool, entry)
        assertTrue(entry in pool.available)
        // SparseIntArray reads a missing key as 0, so the expected -1 shows that id 9, never
        // requested, was still decremented rather than ignored.
        run(28, pool, PooledEntry(9))
        assertEquals(-1, (pool.referenceCounts as SparseIntArray)[9])
    }

    @Test fun workAndPlayerCases() {
        val worker = ConstraintTrackingWorker().apply { g = true }
        run(9, worker, com.google.common.util.concurrent.Futures.immediateFuture(1))
        assertTrue(worker.future.get() is workresult.RetryResult)
        val runner = workrunner.WorkerStartRunnable(ConstraintTrackingWorker())
        val out = SettableFuture<Any?>()
        // The runner's own result future is cancelled first, so the expected outcome is that the
        // cancellation carries over to out.
        runner.resultFuture.cancel(true)
        run(6, runner, out)
        assertTrue(out.isCancelled)
        val player = e0_2()
        var size: videoformat.VideoSize? = null
        player.l.add(object : Player.Listener { override fun onVideoSizeChanged(s: videoformat.VideoSize) { size = s } })
        // The listener must receive the very VideoSize object that the assertion compares against,
        // not a copy.
        run(14, video.VideoEventDispatcher(b0_2(player)), videoformat.VideoSize(640, 360))
        assertSame(size, player.X0)
        val events = ArrayList<String>()
        // Event ids are recorded in arrival order, so the expected list also fixes that the audio
        // dispatcher's event comes before the video one.
        player.r.listeners.add { id, _ -> events.add(id) }
        run(12, audio.AudioEventDispatcher(b0_2(player)), decoder.DecoderCounters())
        run(15, video.VideoEventDispatcher(b0_2(player)), decoder.DecoderCounters())
        assertEquals(listOf("1013", "1020"), events)
    }

    @Test fun liveStreamIsMarkedLive() {
        val period = source.ProgressiveMediaPeriod()
        var live: Boolean? = null
        period.listener = source.ProgressiveMediaPeriod.Listener { _, _, l -> live = l }
        run(20, period, extractor.UnseekableSeekMap(-9223372036854775807L))
        assertEquals(true to 7, live to period.dataType)
        assertTrue(period.prepared)
    }
}
