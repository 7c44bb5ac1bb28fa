package app.task

import android.util.SparseIntArray
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import appserver.*
import com.chat.base.racing.models.BootInfo
import com.chat.uikit.chat.ChatActivity
import com.google.android.exoplayer2.*
import com.xinbida.wukongim.WKIM
import com.xinbida.wukongim.entity.*
import com.xinbida.wukongim.msgmodel.WKImageContent
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pooling.*

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private fun run(kind: Int, t1: Any?, t2: Any?) = TaskRunnable(kind, t1, t2).run()

    @Test fun bootInfoReachesItsHandler() {
        val info = BootInfo()
        var got: BootInfo? = null
        run(1, boot.BootInfoHandler { got = it }, info)
        assertSame(info, got)
    }

    @Test fun groupRobotsAreSyncedWithTheServer() {
        AppServer.start()
        RobotEndpoints.robots["rA"] = com.alibaba.fastjson.JSON.parseObject("{\"robot_id\":\"rA\",\"version\":6}")
        RobotEndpoints.robots["rB"] = com.alibaba.fastjson.JSON.parseObject("{\"robot_id\":\"rB\",\"version\":2}")
        val im = WKIM.getInstance()
        im.robotManager.saveOrUpdateRobots(listOf(WKRobot().apply { robotID = "rA"; version = 5 }))
        for (id in listOf("rA", "rB", "u1")) im.channelMembersManager.save(WKChannelMember().apply {
            channelID = "g1"; channelType = 2; memberUID = id; robot = if (id == "u1") 0 else 1 })
        run(3, null, WKChannel("g1", 2))
        start.Start.settle()
        assertEquals(6L, im.robotManager.getWithRobotID("rA").version)
        assertEquals(2L, im.robotManager.getWithRobotID("rB").version)
    }

    @Test fun chatSendsAndRedrawsStatus() {
        val chat = buildActivity(ChatActivity::class.java).create().get()
        run(23, chat, WKImageContent("/p.jpg"))
        run(24, chat, arrayListOf(0, 5))
        assertEquals(1, chat.chatAdapter.data.size)
        assertEquals(setOf(0), chat.chatAdapter.changed.keys)
    }

    @Test fun forbiddenBannerShowsText() {
        val panel = forbidden.ForbiddenPanel()
        run(25, panel, kotlin.jvm.internal.Ref.ObjectRef<String>())
        val ctx = org.robolectric.RuntimeEnvironment.getApplication()
        val tv = AppCompatTextView(ctx).apply { tag = "forbiddenTV" }
        panel.contentView = FrameLayout(ctx).apply { addView(tv) }
        run(25, panel, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = "Muted" })
        assertEquals("Muted", tv.text.toString())
    }

    @Test fun listIsSentOnTimerTicks() {
        val sent = mutableListOf<Any>()
        val content = WKImageContent("/a")
        val list = arrayListOf(app.chat.media.ChannelMsg(WKChannel("c1", 1), content), app.chat.media.ChannelMsg(WKChannel("c2", 1), content))
        run(17, object : app.chat.media.MsgSender() { override fun send(msg: WKMsg) { sent.add(msg.channelID) } }, list)
        Thread.sleep(400)
        assertEquals(listOf("c1", "c2"), sent)
    }

    @Test fun poolCountsByKey() {
        val pool = menu.ClickHandler()
        val key = menu.MenuAction()
        run(27, pool, PoolRequest(key))
        run(27, pool, PoolRequest(key))
        run(11, pool, key)
        assertTrue(key in pool.inUse)
        run(11, pool, key)
        assertEquals(listOf(key, 0), listOf(pool.available.single(), pool.pendingCount))
    }

    @Test fun poolCountsById() {
        val pool = util.ReferenceCountingPool().apply { referenceCounts = SparseIntArray() }
        val entry = action.ActionResult(4)
        run(27, pool, PoolRequest(entry))
        run(28, pool, entry)
        assertTrue(entry in pool.available)
        run(28, pool, PooledEntry(9))
        assertEquals(-1, (pool.referenceCounts as SparseIntArray)[9])
    }

    @Test fun workAndPlayerCases() {
        val worker = ConstraintTrackingWorker().apply { g = true }
        run(9, worker, com.google.common.util.concurrent.Futures.immediateFuture(1))
        assertTrue(worker.future.get() is workresult.RetryResult)
        val runner = workrunner.WorkerStartRunnable(ConstraintTrackingWorker())
        val out = SettableFuture<Any?>()
        runner.resultFuture.cancel(true)
        run(6, runner, out)
        assertTrue(out.isCancelled)
        val player = e0_2()
        var size: videoformat.VideoSize? = null
        player.l.add(object : Player.Listener { override fun onVideoSizeChanged(s: videoformat.VideoSize) { size = s } })
        run(14, video.VideoEventDispatcher(b0_2(player)), videoformat.VideoSize(640, 360))
        assertSame(size, player.X0)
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
