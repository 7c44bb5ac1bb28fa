/*
 * Runs one of many unrelated small jobs, picked by taskType, casting the two untyped arguments t1
 * and t2 to whatever that job expects. The jobs cover media playback events, WorkManager futures,
 * pool reference counts, chat and scan screens, and choosing a server node. run does all its work
 * on whichever thread executes it. Case 18 is the only one that hands work on: it posts a new
 * type-19 TaskRunnable to the UI thread. Shared state lives in the objects passed in, such as the
 * static release counter on DefaultAudioSink and the count maps on ReferenceCountingPool.
 */
package app.task

import accessibility.ViewAccessibilityHelper
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.Surface
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.strictmode.Violation
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import audio.AudioEventDispatcher
import audiosink.DefaultAudioSink
import bandwidth.NetworkTypeListener
import boot.BootInfoHandler
import callbacks.CallbackDispatcher
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.chat.base.base.WKBaseModel
import com.chat.base.msg.ChatAdapter
import com.chat.base.racing.models.BootInfo
import com.chat.base.racing.models.OssInfo
import com.chat.redenvelop.model.ClaimedResult
import com.chat.redenvelop.pop.RedEnvelopePop
import com.chat.scan.R
import com.chat.scan.WKScanActivity
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.robot.entity.WKRobotEntity
import com.google.android.exoplayer2.a0_2
import com.google.android.exoplayer2.b0_2
import com.google.android.exoplayer2.n0_2
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.common.util.concurrent.ListenableFuture
import com.tencent.qcloud.tuikit.tuicallkit.manager.feature.CallingBellFeature
import com.tencent.qcloud.tuikit.tuicallkit.view.component.hint.CallTimerView
import com.xinbida.wukongim.WKIM
import com.xinbida.wukongim.entity.WKChannel
import com.xinbida.wukongim.entity.WKRobot
import com.xinbida.wukongim.interfaces.IGetSocketIpAndPortListener
import com.xinbida.wukongim.msgmodel.WKMessageContent
import constraint.ConstraintTracker
import controller.ConstraintController
import decoder.DecoderCounters
import drm.PreacquiredSessionReference
import events.AnalyticsListenerEvent
import extractor.SeekMap
import extractor.UnseekableSeekMap
import font.FontRequestCallback
import forbidden.ForbiddenPanel
import handlers.DecoderEventHandler
import handlers.TargetHandler
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.c_2
import listeners.ResponseCallback
import loader.UriLoader
import netutil.NetworkTypeObserver
import pooling.PoolRequest
import pooling.PooledEntry
import qrcode.QrCodeUtils
import robot.RequestManager
import robot.RobotApiService
import scanresult.ScanResultCallback
import scanresult.ScanResultHandler
import app.chat.media.MsgSendTask
import app.chat.media.MsgSender
import app.server.ServerNodeSelector
import source.MediaPeriodId
import source.ProgressiveMediaPeriod
import util.CollectionUtils
import util.PoolKey
import util.ReferenceCountingPool
import util.ToastHelper as ToastUtils
import video.VideoEventDispatcher
import videoformat.VideoSize
import workresult.RetryResult
import workrunner.WorkerStartRunnable
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * 通用任务执行器
 * taskType 决定执行哪个任务，t1、t2 为该任务所需的两个参数
 */
class TaskRunnable(
    val taskType: Int,
    val t1: Any?,
    val t2: Any?
) : Runnable {

    /** 解码器停用后向统计收集器发送音频事件 */
    private fun sendAudioDecoderEvent() {
        val dispatcher = t1 as AudioEventDispatcher
        val counters = t2 as DecoderCounters
        // The empty synchronized block only takes and releases the monitor of counters. So this
        // thread waits for any current holder of that lock, and it sees that holder's writes
        // before the event is sent.
        synchronized(counters) {}
        val collector = (dispatcher.listener as b0_2).a.r
        // The event time is built for the period that the tracker reports as playing, which may be
        // null. The numeric id and the event object are passed through unchanged.
        collector.sendEvent(
            collector.generateEventTime(collector.mediaPeriodQueueTracker.playingMediaPeriod as MediaPeriodId?),
            1013,
            AnalyticsListenerEvent(21)
        )
    }

    /** 释放 AudioTrack，并在最后一个释放任务完成后关闭释放线程池 */
    private fun releaseAudioTrack() {
        val audioTrack = t1 as AudioTrack
        val condition = t2 as c_2
        // The finally block runs even if flush or release throws, so the step on condition and the
        // counter update always happen.
        try {
            audioTrack.flush()
            audioTrack.release()
        } finally {
            condition.e()
            synchronized(DefaultAudioSink.releaseExecutorLock) {
                // Here the shared counter is changed under releaseExecutorLock. With two pending
                // releases, the first task takes it from 2 to 1 and leaves the executor running.
                // The second reaches 0, shuts the executor down and sets the field to null.
                if (--DefaultAudioSink.pendingReleaseCount == 0) {
                    DefaultAudioSink.releaseExecutor.shutdown()
                    DefaultAudioSink.releaseExecutor = null
                }
            }
        }
    }

    /** 解码器停用后向统计收集器发送视频事件 */
    private fun sendVideoDecoderEvent() {
        val dispatcher = t1 as VideoEventDispatcher
        val counters = t2 as DecoderCounters
        // As on the audio path, this waits on the monitor of counters before they are handed to
        // the event handler.
        synchronized(counters) {}
        val collector = (dispatcher.listener as b0_2).a.r
        val eventTime =
            collector.generateEventTime(collector.mediaPeriodQueueTracker.playingMediaPeriod as MediaPeriodId?)
        // The same eventTime goes both to sendEvent and into the DecoderEventHandler, together
        // with counters.
        collector.sendEvent(eventTime, 1020, DecoderEventHandler(eventTime, counters, 13))
    }

    /**
     * The warning is suppressed because generic casts such as List<ConstraintController> are
     * unchecked. An element of the wrong type fails only when that element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch casts t1 and t2 with as, so a mismatched or null argument throws instead of
        // running the job. Any taskType not listed, including negative values and values above 28,
        // falls through to the else branch.
        when (taskType) {

            0 -> {
                CallingBellFeature.c(t1 as CallingBellFeature, t2 as AssetFileDescriptor)
            }

            1 -> {
                (t1 as BootInfoHandler).handleBootInfo(t2 as BootInfo)
            }

            /** 将当前状态分发给所有监听者 */
            2 -> {
                val listeners = t1 as List<ConstraintController>
                val tracker = t2 as ConstraintTracker
                for (listener in listeners) {
                    // currentState is read again on each pass, so listeners may get different
                    // values if the tracker changes during the loop. An empty list does nothing.
                    val state = tracker.currentState
                    listener.currentValue = state
                    listener.updateCallback(listener.callback, state)
                }
            }

            3 -> {
                // isContainRobot and robotEntities are filled by the two checks below. A channel
                // can pass both, in which case it contributes its own entry plus its robot
                // members.
                var isContainRobot = false
                val robotEntities = arrayListOf<WKRobotEntity>()
                val channel = t2 as WKChannel

                /** 判断频道中是否包含机器人
                 * 1.如果频道本身为机器人，查询机器人 version 本地数据库版本号
                 * 2.如果是群聊   查询群成员，判断群成员是否有机器人，如果有，查询群机器人的 version 列表
                 * */
                if (channel.robot == 1) {
                    isContainRobot = true
                    val robotEntity = WKRobotEntity()
                    robotEntity.robot_id = channel.channelID
                    val dbRobot: WKRobot? = WKIM.getInstance().robotManager.getWithRobotID(channel.channelID)
                    // When the local lookup finds no robot for the channel ID, the version sent is
                    // 0.
                    robotEntity.version = dbRobot?.version ?: 0L
                    robotEntities.add(robotEntity)
                }

                // Example for a group channel: robot members are u1 and u2, and only u1 is in the
                // local robot table, with version 5. The loop then yields (u1, 5) and (u2, 0). If
                // no robot rows are found at all, every member gets version 0.
                if (channel.channelType.toInt() == 2) {
                    val list =
                        WKIM.getInstance().channelMembersManager.getRobotMembers(channel.channelID, channel.channelType)
                    if (CollectionUtils.isNotEmpty(list)) {
                        isContainRobot = true
                        val mIds: ArrayList<String> = ArrayList()
                        for (member in list) {
                            mIds.add(member.memberUID)
                        }
                        val robots = WKIM.getInstance().robotManager.getWithRobotIds(mIds)
                        if (CollectionUtils.isNotEmpty(robots)) {
                            for (id in mIds) {
                                var version = 0L
                                for (rb in robots) {
                                    // The match is made by the robot ID string. If a member has
                                    // several rows, the first match in robots wins.
                                    if (id.equals(rb.robotID)) {
                                        version = rb.version
                                        break
                                    }
                                }
                                robotEntities.add(WKRobotEntity(id, version))
                            }
                        } else {
                            mIds.forEach { robotId ->
                                robotEntities.add(WKRobotEntity(robotId, 0L))
                            }
                        }
                    }
                }
                /** 将机器人及其本地版本号提交给服务端 */
                if (isContainRobot && CollectionUtils.isNotEmpty(robotEntities)) {
                    val jsonArray = JSONArray()
                    robotEntities.forEach { local ->
                        val jsonObject = JSONObject()
                        jsonObject["robot_id"] = local.robot_id
                        jsonObject["version"] = local.version
                        jsonArray.add(jsonObject)
                    }
                    RequestManager.instance.request(
                        WKBaseModel.createService(RobotApiService::class.java).eventRegister(jsonArray),
                        ResponseCallback(15)
                    )
                }
            }

            4 -> {
                (t1 as ViewAccessibilityHelper).sendAccessibilityEvent(t2 as View, AccessibilityEvent.TYPE_VIEW_SELECTED)
            }

            5 -> {
                CallTimerView.c(t1 as CallTimerView, t2 as Int?)
            }

            /** 结果未被取消时启动 worker，否则取消 */
            6 -> {
                val runnable = t1 as WorkerStartRunnable
                val settable = t2 as SettableFuture<Any?>
                // When the field read from resultFuture holds an instance of that type, the
                // settable future is cancelled, with interruption allowed. Otherwise it is bound
                // to the future returned by startWork, so it completes when that future does.
                if (runnable.resultFuture.a !is androidx.work.impl.utils.futures.a_2) {
                    settable.setFuture(runnable.worker.startWork())
                } else {
                    settable.cancel(true)
                }
            }

            7 -> {
                RedEnvelopePop.onClaimed((t1 as TargetHandler).target as RedEnvelopePop, t2 as ClaimedResult)
            }

            /**
             * fragment policy violation
             */
            8 -> {
                val violation = t2 as Violation
                // The violation is logged with the fragment name in t1 first. It is then rethrown,
                // so it leaves run uncaught.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (t1 as String), violation)
                throw violation
            }

            /** 约束未满足时重试，否则转交内部 worker 的结果 */
            9 -> {
                val worker = t1 as ConstraintTrackingWorker
                val innerFuture = t2 as ListenableFuture<Nothing>
                // The flag test and the setting of the future sit inside one synchronized block on
                // the same lock. When the flag is set, a RetryResult is stored and innerFuture is
                // ignored.
                synchronized(worker.f) {
                    if (worker.g) {
                        worker.future.set(RetryResult())
                    } else {
                        worker.future.setFuture(innerFuture)
                    }
                }
            }

            10 -> {
                val networkType = (t1 as NetworkTypeObserver).getNetworkType()
                (t2 as NetworkTypeListener).onNetworkTypeChanged(networkType)
            }

            /** 引用计数减一，归零时移回可用集合 */
            11 -> {
                val pool = t1 as ReferenceCountingPool
                // pendingCount goes down even when the key has no count; in that case nothing else
                // changes.
                pool.pendingCount--
                val counts = pool.referenceCounts as HashMap<PoolKey, Int>
                val key = t2 as PoolKey
                val count = counts[key]
                if (count != null) {
                    val newCount = count - 1
                    // Example: a count of 2 becomes 1 and is stored again. A count of 1 becomes 0,
                    // so the key is dropped from the counts, removed from inUse and added back to
                    // available.
                    if (newCount == 0) {
                        counts.remove(key)
                        pool.inUse.remove(key)
                        pool.available.add(key)
                    } else {
                        counts[key] = newCount
                    }
                }
            }

            12 -> {
                sendAudioDecoderEvent()
            }

            13 -> {
                releaseAudioTrack()
            }

            /** 保存新的视频尺寸并通知监听者 */
            14 -> {
                val dispatcher = t1 as VideoEventDispatcher
                val player = (dispatcher.listener as b0_2).a
                val videoSize = t2 as VideoSize
                // The new size is stored on the player before the listeners are notified with it.
                player.X0 = videoSize
                player.l.e(25, a0_2(videoSize))
            }

            15 -> {
                sendVideoDecoderEvent()
            }

            /**
             * 替换 SurfaceTexture 和 Surface，通知监听者后释放旧的
             */
            16 -> {
                val spherical = t1 as SphericalGLSurfaceView
                // The old texture and surface are captured before the fields are replaced, so they
                // can still be released afterwards.
                val oldSurfaceTexture = spherical.g
                val oldSurface = spherical.h
                val surfaceTexture = t2 as SurfaceTexture
                val surface = Surface(surfaceTexture)
                spherical.g = surfaceTexture
                spherical.h = surface
                for (listener in spherical.a as CopyOnWriteArrayList<b0_2>) {
                    listener.a.T1(surface)
                }
                // They are released only after every listener has been given the new surface. On
                // the first call both are null, and nothing is released.
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }

            /** 每 100 毫秒执行一次计数任务 */
            17 -> {
                // Single-element arrays give the task holders it can change. It also receives the
                // array that holds its own timer.
                val timers = arrayOf(Timer())
                val countRef = intArrayOf(0)
                // The first run is immediate (delay 0), then one every 100 ms for as long as the
                // timer keeps the task scheduled.
                timers[0].schedule(MsgSendTask(t1 as MsgSender, countRef, t2 as ArrayList<*>, timers), 0L, 100L)
            }

            /**
             * 解析图片中的二维码，结果回到主线程处理
             */
            18 -> {
                val dispatcher = t1 as CallbackDispatcher
                // Parsing runs on the calling thread. Only the handling of the result moves to the
                // UI thread, as a type-19 task with the same dispatcher.
                val text = QrCodeUtils.parseBitmap(t2 as Bitmap?)
                val task = TaskRunnable(19, dispatcher, text)
                (dispatcher.target as WKScanActivity).runOnUiThread(task)
            }

            /** 处理二维码解析结果 */
            19 -> {
                val dispatcher = t1 as CallbackDispatcher
                val rawResult = t2 as String?
                val empty = TextUtils.isEmpty(rawResult)
                val scanActivity = dispatcher.target as WKScanActivity
                // Null or empty text shows the no-result toast. Any other text goes to
                // ScanResultHandler, with a ScanResultCallback bound to the same activity.
                if (empty) {
                    ToastUtils.instance.show(scanActivity.getString(R.string.wk_scan_module_scan_no_result))
                } else {
                    ScanResultHandler.instance.handle(scanActivity, rawResult, ScanResultCallback(scanActivity, 0))
                }
            }

            /** 设置 SeekMap 并更新时长、直播状态 */
            20 -> {
                val period = t1 as ProgressiveMediaPeriod
                val icyHeaders = period.icyHeaders
                val seekMap = t2 as SeekMap
                // When icy headers are present, the stored seek map is replaced by an unseekable
                // one. Duration and isSeekable below are still read from the seekMap that was
                // passed in.
                period.seekMap = if (icyHeaders == null) seekMap else UnseekableSeekMap(-9223372036854775807L)
                period.durationUs = seekMap.getDurationUs()
                // The period counts as live only when its length is unknown and the duration
                // equals that same constant. dataType is then 7; otherwise it is 1.
                val isLive = !period.isLengthKnown && seekMap.getDurationUs() == -9223372036854775807L
                period.isLive = isLive
                period.dataType = if (isLive) 7 else 1
                period.listener.onSourceInfoRefreshed(period.durationUs, seekMap.isSeekable(), period.isLive)
                // maybeFinishPrepare is called only while the period is not yet prepared. The
                // listener is notified either way.
                if (!period.prepared) {
                    period.maybeFinishPrepare()
                }
            }

            /** 管理器仍在使用且未释放时预先获取 session */
            21 -> {
                val reference = t1 as PreacquiredSessionReference
                val manager = reference.manager
                // A session is acquired only while prepareCallsCount is not zero and the reference
                // has not been released. The reference is then added to the manager's list.
                if (manager.prepareCallsCount != 0 && !reference.isReleased) {
                    val looper = manager.playbackLooper
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, t2 as n0_2, false)
                    manager.preacquiredSessionReferences.add(reference)
                }
            }

            22 -> {
                (t1 as FontRequestCallback).onFontRetrieved(t2 as Typeface)
            }

            23 -> {
                (t1 as ChatActivity).sendMessage(t2 as WKMessageContent)
            }

            /**
             * 刷新指定位置消息的状态
             */
            24 -> {
                val activity = t1 as ChatActivity
                val indexes = t2 as ArrayList<Int>
                // Each listed position is refreshed with the status refresh type. An empty list
                // refreshes nothing.
                indexes.forEach { index ->
                    activity.chatAdapter.refreshItem(index, ChatAdapter.RefreshType.status)
                }
            }

            /**
             * 更新禁言提示文字
             */
            25 -> {
                val view = (t1 as ForbiddenPanel).contentView
                val textView: TextView?
                if (view != null) {
                    // The label is found by the tag "forbiddenTV". If the panel has no content
                    // view or no such child exists, the text is left unchanged.
                    textView = view.findViewWithTag<AppCompatTextView>("forbiddenTV")
                } else {
                    textView = null
                }
                if (textView != null) {
                    // The new text is the element held in the Ref.ObjectRef at the time this runs,
                    // not at the time the task was built.
                    textView.setText((t2 as Ref.ObjectRef<*>).element as CharSequence?)
                }
            }

            26 -> {
                val loader = t1 as UriLoader
                // The flag is cleared first, so it is already false while load runs with the new
                // Uri.
                loader.isLoading = false
                loader.load(t2 as Uri)
            }

            27 -> {
                (t1 as ReferenceCountingPool).handle(t2 as PoolRequest)
            }

            /** 按 id 计数减一，归零时移回可用集合 */
            28 -> {
                val pool = t1 as ReferenceCountingPool
                pool.pendingCount--
                val counts = pool.referenceCounts as SparseIntArray
                val entry = t2 as PooledEntry
                // SparseIntArray.get returns 0 for an id it does not hold, so newCount is then -1
                // and that value is stored.
                val newCount = counts.get(entry.id) - 1
                val id = entry.id
                // When the count reaches 0, the id is deleted and the entry moves from inUse to
                // available, as in case 11.
                if (newCount == 0) {
                    counts.delete(id)
                    pool.inUse.remove(entry)
                    pool.available.add(entry)
                } else {
                    counts.put(id, newCount)
                }
            }

            /** 竞速获取tcp */
            else -> {
                val startTime = System.currentTimeMillis()
                val serverNodeSelector = ServerNodeSelector.getInstance()
                val tcpNodes: List<OssInfo.EndpointsDTO.NodeInfo>? =
                    (t1 as BootInfo).getOssInfo().getEndpoints().getTcp()
                // A new cached pool is made for each race. It is shut down in finally, even if
                // node selection throws.
                val threadPoolExecutor = Executors.newCachedThreadPool()
                val bestTcpNode: String?
                try {
                    bestTcpNode = ServerNodeSelector.getFastestTcpNode(threadPoolExecutor, tcpNodes)
                } finally {
                    ServerNodeSelector.shutdownService(threadPoolExecutor)
                }
                // The log records how long the race took in milliseconds and which node won, which
                // may be null.
                androidx.camera.core.impl.utils.e.e(
                    "WKConnection",
                    "getIP: 竞速耗时" + (System.currentTimeMillis() - startTime) + "   竞速结果" + bestTcpNode
                )
                // With a null or empty result the listener is never called. Otherwise the text is
                // split on colons: for example, "h:80" gives ip "h" and port 80.
                if (!TextUtils.isEmpty(bestTcpNode)) {
                    val address = bestTcpNode!!.split(":")
                    val ip = address[0]
                    val port = address[1].toInt()
                    (t2 as IGetSocketIpAndPortListener).onGetSocketIpAndPort(ip, port)
                }
            }
        }

    }

}
