package callbacks

import android.graphics.BitmapFactory
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.DynamicRangeProfiles
import android.media.AudioAttributes
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.w0_2
import androidx.camera.core.x_2
import androidx.core.util.e

import com.chat.base.entity.AuthInfo
import com.chat.base.entity.StickerEntity
import com.chat.base.entity.UserInfoLimit
import com.chat.base.glide.ChooseResult
import com.chat.base.glide.ChooseResultModel
import com.chat.base.msg.model.WKGifContent
import com.chat.base.net.entity.CommonResponse
import com.chat.redenvelop.model.BillMultiItem
import com.chat.uikit.R
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.enity.UserQr
import com.chat.uikit.search.MailListActivity
import com.chat.uikit.user.UserQrActivity
import com.lxj.xpopup.core.BasePopupView
import com.xinbida.wukongim.WKIM
import com.xinbida.wukongim.msgmodel.WKImageContent
import com.xinbida.wukongim.msgmodel.WKVideoContent

import app.adapters.CallbackAdapter
import app.adapters.QrCallback
import app.adapters.ResponseListener as ResponseCallback
import app.callback.MultiCallback
import app.callback.RequestCallback
import app.callback.ResultSink
import status.StatusCallback
import app.task.TaskRunnable

import audio.Api29Helper
import audio.Api32Helper
import audio.AudioConfig
import audio.CodecAudioRenderer
import audio.DispatchTask

import auth.AuthRequest

import base.ClickCallback
import app.util.ListUtils
import util.ToastHelper

import bill.BillCallback

import chatmodel.ImageViewerHolder
import chatmodel.UploadLimitHolder

import common.FileChecks

import contacts.MailListCallback

import dash.TimeSyncCallback

import dialog.DialogCallback

import display.DisplayProvider

import dynamicrange.DefaultRanges
import dynamicrange.ProfileRanges

import endpoint.EndpointRegistry

import group.ActionCallback

import java.io.IOException
import java.util.ArrayList
import java.util.ConcurrentModificationException

import kotlin.math.min

import loader.LoadTask
import loader.LoaderCallback
import loader.TaskLoader

import com.chat.base.msg.ChatAdapter

import org.json.JSONException
import org.json.JSONObject

import picker.MediaPickCallback

import playback.PlaybackListener

import popup.PopupCallback

import preview.ImagePreview

import quirks.QuirkRegistry

import retry.RetryDecision

import source.ContinuousLoader

import util.DeviceInfo
import util.LogUtil

import video.VideoFrameUtils

import viewer.ViewerCallback

import widget.StateListener

/**
 * Shared callback object: [kind] selects the behaviour of each callback and [target] holds the object it works on.
 */
class CallbackDispatcher : x_2, DialogCallback, LoaderCallback, PopupCallback, ViewerCallback,
    PlaybackListener, DisplayProvider, ContinuousLoader {
    /**
     * Chooses the branch taken by onFail, onSuccess and onSelected, and is set by every
     * constructor: kind 19 from the audio constructor, 15 from fromCharacteristics, and the given
     * value otherwise.
     */
    @JvmField
    val kind: Int

    /**
     * Each method casts this to the type it needs, such as a BillCallback, an Array of
     * ContinuousLoader, a WindowManager or a MutableOptionsBundle, so the constructor that set it
     * must match the callbacks used, or a ClassCastException results.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    private fun handleError(status: Int, result: String?) {
    }

    /**
     * Hides the view only while it is attached to a parent, but always reports state 0 to the
     * StateListener in target, whether or not the view was hidden.
     */
    fun hideView(dialogView: View) {
        if (dialogView.parent != null) {
            dialogView.visibility = View.GONE
        }
        var listener = target as StateListener
        listener.onStateChanged(0)
    }

    override fun onCancel() {

    }

    override fun onConfirm() {
    }

    /**
     * Sends a failure to the receiver that kind selects: kinds 2 to 12 each cast target to their
     * own type and pass on the status and message, and any other kind ignores the failure.
     */
    override fun onFail(status: Int, result: String?) {
        when (kind) {
            2 -> {
                android.support.v4.media.session.f_2.M(status, "onFail: ", "AllFragment")

                // The bill receiver gets only the status, with a null item, which is how it tells
                // a failure from the 200 sent by onSuccess.
                var back = target as BillCallback

                back.onBill(status, null)
            }
            3 -> {
                var back = target as QrCallback
                // Both the QR and the mail-list screens take their result through a static method
                // on the activity, given the activity held by the callback and a null payload on
                // failure.
                UserQrActivity.onQrResult(back.activity, status, result, null)
            }
            4 -> {
                var back = target as MailListCallback
                MailListActivity.onListResult(back.activity, status, result, null)
            }
            5 -> {
                var back = target as ResultSink
                back.deliver(status, result, null)
            }
            6 -> {
                var back = target as ActionCallback
                back.onResult(status, result)
            }

            7 -> {
                var back = target as MultiCallback
                back.onResult(status, result)
            }

            8 -> {
                var back = target as top.zibin.luban.io.ThreeSlotHolder
                back.onResult(status, result)
            }

            9 -> {
                var back = target as RequestCallback
                back.onResult(status, result)
            }

            10 -> {
                var back = target as CallbackAdapter
                back.onResult(status, result)
            }

            11 -> {
                var back = target as StatusCallback
                back.onResult(status, result)
            }

            12 -> {
                // Here the receiver is not target itself but its b field, cast to the response
                // listener.
                var back = (target as com.google.common.reflect.ResultTargetHolder).b as ResponseCallback
                back.onResult(status, result)
            }
            else -> {

            }
        }
    }

    /**
     * Sends a success to the receiver that kind selects, using the same kind-to-type mapping as
     * onFail so one object can serve both paths. Most kinds report status 200 with an empty
     * message, but kinds 11 and 12 pass on the status and msg from the CommonResponse, so a server
     * status other than 200 still reaches the receiver.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            2 -> {
                val item = result as BillMultiItem
                var back = target as BillCallback
                Log.d("AllFragment", "onSuccess: " + item)
                back.onBill(200, item)
            }
            3 -> {
                val qr = result as UserQr
                UserQrActivity.onQrResult((target as QrCallback).activity, 200, "", qr)
            }
            4 -> {
                val list = result as List<*>
                MailListActivity.onListResult((target as MailListCallback).activity, 200, "", list)
            }
            5 -> {
                val entity = result as StickerEntity
                (target as ResultSink).deliver(200, "", entity)
            }
            6 -> {
                (target as ActionCallback).onResult(200, "")
            }
            7 -> {
                (target as MultiCallback).onResult(200, "")
            }
            8 -> {
                (target as top.zibin.luban.io.ThreeSlotHolder).onResult(200, "")
            }
            9 -> {
                (target as RequestCallback).onResult(200, "")
            }
            10 -> {
                (target as CallbackAdapter).onResult(200, "")
            }
            11 -> {
                val response = result as CommonResponse
                val status = response.status
                val msg = response.msg
                (target as StatusCallback).onResult(status, msg)
            }
            12 -> {
                val response = result as CommonResponse
                ((target as com.google.common.reflect.ResultTargetHolder).b as ResponseCallback).onResult(response.status, response.msg)
            }
            else -> {
                // Every kind outside 2 to 12 lands here and treats result as AuthInfo, so such a
                // dispatcher must be given an AuthInfo on success.
                val info = result as AuthInfo
                var back = target as MultiCallback
                // Builds a JSON object such as {"code": "<authcode>"} and sends its string form to
                // the auth request's callback. A JSONException from put is rethrown as a
                // RuntimeException.
                val json = JSONObject()
                try {
                    json.put("code", info.authcode)
                } catch (ex: JSONException) {
                    throw RuntimeException(ex)
                }
                val request = back.request as AuthRequest
                request.callback.send(json.toString())
                val dialog = request.dialog
                // The dialog's callback is cleared before dismiss, so the dialog no longer holds
                // it while it closes.
                dialog.callback = null
                dialog.dismiss()
            }
        }
    }

    /**
     * Returns the earliest next load position among the wrapped loaders, skipping any that report
     * Long.MIN_VALUE. For positions 500, MIN_VALUE and 300 the result is 300. If every loader
     * reports MIN_VALUE, or the array is empty, result stays Long.MAX_VALUE and is turned into
     * Long.MIN_VALUE.
     */
    override fun nextLoadPositionUs(): Long {
        var target = target as Array<ContinuousLoader>
        var result = Long.MAX_VALUE
        for (element in target) {
            var nextLoadTimeUs = element.nextLoadPositionUs()
            if (nextLoadTimeUs != Long.MIN_VALUE) {
                result = min(result, nextLoadTimeUs)
            }
        }
        return if (result == Long.MAX_VALUE) Long.MIN_VALUE else result
    }

    /**
     * Keeps advancing the loaders in passes until no loader in a pass makes progress or all of
     * them report no next position. The result is true if any pass made progress.
     */
    override fun continueLoading(positionUs: Long): Boolean {
        var result = false
        while (true) {
            // The minimum is taken again on each pass, because the loaders that just ran may have
            // moved their next positions.
            val nextLoadPositionUs = nextLoadPositionUs()
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break
            }
            var target = target as Array<ContinuousLoader>

            var resultT = false
            for (element in target) {
                var elementNextLoadPosition = element.nextLoadPositionUs()
                // A loader runs if it is at the earliest position or already at or behind
                // positionUs. With positionUs 1000 and loaders at 800 and 1200, only the first
                // runs: 800 is the minimum, and 1200 is neither the minimum nor at or before 1000.
                if (elementNextLoadPosition == nextLoadPositionUs
                    || (elementNextLoadPosition != Long.MIN_VALUE && elementNextLoadPosition <= positionUs)
                ) {
                    // The non-short-circuit or means every eligible loader is still called after
                    // an earlier one has returned true.
                    resultT = resultT or element.continueLoading(positionUs)

                }
            }

            // resultT records progress in this pass only, while result keeps progress from all
            // passes, so a later pass with no progress ends the loop without clearing an earlier
            // true.
            result = result or resultT
            if (!resultT) {
                break
            }
        }
        return result
    }

    /**
     * True as soon as any loader is loading; false when none is loading or the array is empty.
     */
    override fun isLoading(): Boolean {
        var target = target as Array<ContinuousLoader>

        for (element in target) {
            if (element.isLoading()) {
                return true
            }
        }
        return false
    }

    /**
     * Passes the position to every loader with no filtering, unlike continueLoading.
     */
    override fun reevaluateBuffer(positionUs: Long) {
        var loaders = target as Array<ContinuousLoader>
        for (s in loaders) {
            s.reevaluateBuffer(positionUs)
        }
    }

    /**
     * Same minimum-ignoring-MIN_VALUE rule as nextLoadPositionUs, applied to buffered positions.
     * For 4000, MIN_VALUE and 2500 it returns 2500.
     */
    override fun bufferedPositionUs(): Long {
        var target = target as Array<ContinuousLoader>
        var result = Long.MAX_VALUE
        for (element in target) {
            var bufferedPositionUs = element.bufferedPositionUs()
            if (bufferedPositionUs != Long.MIN_VALUE) {
                result = min(result, bufferedPositionUs)
            }
        }
        return if (result == Long.MAX_VALUE) Long.MIN_VALUE else result
    }


    override fun onCreated(view: BasePopupView) {

    }

    override fun onLoadCanceled(loadable: LoadTask?, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
    }

    /**
     * Completion does not by itself mean success: the result depends on whether LogUtil has been
     * initialized. Only then does it call onResolved; otherwise it logs a warning and calls
     * update(true) on the media source, just as onLoadError does.
     */
    override fun onLoadCompleted(loadable: LoadTask?, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        var callback = target as TimeSyncCallback
        val initialized: Boolean
        // The flag is read while holding initLock, so a value written under that lock on another
        // thread is seen here.
        synchronized(LogUtil.initLock) {
            initialized = LogUtil.initialized
        }
        if (!initialized) {
            // An uninitialized clock is reported the same way as a failed time sync
            val error = IOException(ConcurrentModificationException())
            val mediaSource = callback.mediaSource
            LogUtil.warn("DashMediaSource", "Failed to resolve time offset.", error)
            mediaSource.update(true)
        } else {
            callback.onResolved()
        }
    }

    /**
     * Any load error logs a warning, calls update(true) on the media source and returns NO_RETRY,
     * whatever errorCount is, so the time sync is never tried again from here.
     */
    override fun onLoadError(
        loadable: LoadTask?,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException?,
        errorCount: Int
    ): RetryDecision {
        var callback = target as TimeSyncCallback
        var mediaSource = callback.mediaSource
        LogUtil.warn(
            "DashMediaSource",
            "Failed to resolve time offset.",
            error
        )
        mediaSource.update(true)
        return TaskLoader.NO_RETRY
    }

    /**
     * Does nothing when target is null. Otherwise it reaches the ChatActivity through the
     * preview's adapter context and sets showingImages to true.
     */
    override fun onShow() {
        var target = target as ImageViewerHolder?
        if (target != null) {
            var imagePreview = target.preview as ImagePreview
            var adapter = imagePreview.getAdapter()

            ((adapter as ChatAdapter).context as ChatActivity).showingImages = true
        }
    }

    /**
     * The reverse of onShow: showingImages is set back to false and the message-refresh and
     * command listeners keyed "show_chat_img" are removed. Again nothing happens when target is
     * null.
     */
    override fun onDismiss() {
        var target = target as ImageViewerHolder?
        if (target != null) {
            var imagePreview = target.preview as ImagePreview
            var adapter = imagePreview.getAdapter()

            ((adapter as ChatAdapter).context as ChatActivity).showingImages = false
            WKIM.getInstance().msgManager.removeRefreshMsgListener("show_chat_img")
            WKIM.getInstance().cmdManager.removeCmdListener("show_chat_img")
        }
    }

    /**
     * Gets the default display from the WindowManager in target and hands it to the given sink.
     */
    override fun provideDisplay(albumView: ResultSink) {
        var refreshContainer = target as WindowManager
        var d = refreshContainer.defaultDisplay
        albumView.onDisplay(d)
    }

    override fun j(): w0_2 {
        throw NullPointerException()
    }

    /**
     * Kind 26 takes only the first chosen item. Every other kind checks the upload limit and then
     * sends each chosen file as a chat message. An empty or null list does nothing for kind 26.
     */
    override fun onSelected(listImage: ArrayList<*>?) {
        when (kind) {

            26 -> {

                if (ListUtils.isNotEmpty(listImage)) {
                    var chooseResult = listImage!![0]
                    // The first file is decoded here on the calling thread, and only the resulting
                    // bitmap, which may be null if decoding fails, is handed to the new thread.
                    var chooseMap = BitmapFactory.decodeFile((chooseResult as ChooseResult).path)

                    var thread = Thread(TaskRunnable(18, this, chooseMap))
                    thread.start()
                }
            }

            else -> {

                val callback = target as MediaPickCallback

                val info: UserInfoLimit? = (callback.limitHolder as UploadLimitHolder).limit

                val chatActivity = callback.activity as ChatActivity

                // Upload is allowed only when a limit object exists and its uploadPictureOrVideo
                // flag is not zero. Otherwise, including when info is null, the no-permission
                // toast is shown and nothing is sent.
                if (info != null && info.uploadPictureOrVideo.toInt() != 0) {
                    var size = listImage!!.size

                    var uploadInfo = (callback.limitHolder as UploadLimitHolder).limit
                    // A single video selection goes through this path, which checks that the file
                    // is valid first. Any other selection, including a single image or several
                    // files, goes through the loop below.
                    if (1 == size && (listImage[0] as ChooseResult).model == ChooseResultModel.video) {
                        //如果是视频
                        var path = (listImage[0] as ChooseResult).path
                        if (FileChecks.isValidFile(path)) {

                            var videoSize = top.zibin.luban.io.ThreeSlotHolder.fileLength(path)

                            // The cap is stored in megabytes and turned into bytes with Int
                            // arithmetic. A cap of 20 gives 20 * 1024 * 1024 = 20,971,520 bytes,
                            // and a larger file shows the toast and stops.
                            if (videoSize > uploadInfo.uploadPictureOrVideoMax.toInt() * 1024 * 1024) {

                                ToastHelper.instance.show(
                                    chatActivity.getString(
                                        R.string.upload_size_limit,
                                        "" + uploadInfo.uploadPictureOrVideoMax.toInt()
                                    )
                                )
                               return
                            }

                            var msgVideoContent = WKVideoContent()
                            // 获取第一帧图像的bitmap
                            msgVideoContent.coverLocalPath =
                                VideoFrameUtils.saveVideoFrameAsJpg(path)

                            // 获取本地视频的路径
                            msgVideoContent.localPath = path

                            // 获取本地视频的时长
                            msgVideoContent.second = VideoFrameUtils.getVideoDuration(path) / 1000

                            // The size sent with the message is the file length read above, not a
                            // value measured again.
                            msgVideoContent.size = videoSize

                            chatActivity.sendMessage(msgVideoContent)


                        } else {
                            ToastHelper.instance.show(chatActivity.getString(R.string.chat_file_selector_error_invalid))
                            return
                        }
                    } else {
                        // In the multi-file loop a file over the cap shows the toast and is
                        // skipped with continue, so the rest of the selection is still sent.
                        for (i in 0 until size) {

                            var path = (listImage[i] as ChooseResult).path

                            var videoSize = top.zibin.luban.io.ThreeSlotHolder.fileLength(path)
                            // Same byte cap as the single-video path, checked again for each file
                            // in the loop.
                            if (videoSize > uploadInfo.uploadPictureOrVideoMax.toInt() * 1024 * 1024) {

                                ToastHelper.instance.show(
                                    chatActivity.getString(
                                        R.string.upload_size_limit,
                                        "" + uploadInfo.uploadPictureOrVideoMax.toInt()
                                    )
                                )
                                continue
                            }

                            // In this loop videos are not checked with FileChecks.isValidFile.
                            // They get a cover frame, path, duration and size just as in the
                            // single-video path.
                            if ((listImage[i] as ChooseResult).model == ChooseResultModel.video){

                                var msgVideoContent = WKVideoContent()
                                // 获取第一帧图像的bitmap
                                msgVideoContent.coverLocalPath =
                                    VideoFrameUtils.saveVideoFrameAsJpg(path)

                                // 获取本地视频的路径
                                msgVideoContent.localPath = path

                                // 获取本地视频的时长
                                msgVideoContent.second = VideoFrameUtils.getVideoDuration(path) / 1000

                                msgVideoContent.size = videoSize

                                chatActivity.sendMessage(msgVideoContent)

                            }else {

                                // A file is sent as a GIF only if it is a GIF and the
                                // "is_register_sticker" endpoint returns a Boolean. The `is
                                // Boolean` test passes for false as well as for true.
                                if (top.zibin.luban.io.ThreeSlotHolder.isGifFile(path)
                                    && EndpointRegistry.instance.invoke(null, "is_register_sticker") is Boolean) {
                                    //如果是gif
                                        var gifContent = WKGifContent()

                                        gifContent.format = "gif"

                                        gifContent.localPath = path
                                    val imageBitmap = BitmapFactory.decodeFile(path)
                                    // Width and height are set only if the file decodes to a
                                    // bitmap; otherwise the GIF message is sent without them.
                                    if (null != imageBitmap) {
                                        gifContent.height = imageBitmap.height
                                        gifContent.width = imageBitmap.width
                                    }

                                    chatActivity.sendMessage(gifContent)
                                    continue

                                } else {
                                    // Any file that is neither a video nor one of the GIFs picked
                                    // above is sent as a plain image message built from its path.
                                    chatActivity.sendMessage(WKImageContent(path))

                                }
                            }
                        }
                    }

                } else {
                    ToastHelper.instance.show(
                        chatActivity.getString(R.string.upload_no_permission)
                    )
                }

            }
        }
    }


    /**
     * Reports button index 0 to the ClickCallback, and does nothing when target is null.
     */
    override fun onFirstButtonClick() {

        (target as ClickCallback?)?.onClick(0)
    }

    /**
     * Reports button index 1, with the same null handling as the first button.
     */
    override fun onSecondButtonClick() {

        (target as ClickCallback?)?.onClick(1)
    }




    /**
     * Logs the error, then posts a DispatchTask with the event dispatcher, the error and code 6 to
     * the dispatcher's handler, so the report runs on that handler's thread. If the handler is
     * null, the error is only logged.
     */
    fun onAudioSinkError(audioSinkError: Exception) {
        LogUtil.warn(
            "MediaCodecAudioRenderer",
            "Audio sink error",
            audioSinkError
        )

        var platformBridgeWebViewClient = target as CodecAudioRenderer

        var exoPlayerImpl = platformBridgeWebViewClient.eventDispatcher

        val platformBridge: Handler? = exoPlayerImpl.handler as Handler?
        if (platformBridge != null) {
            platformBridge.post(DispatchTask(exoPlayerImpl, audioSinkError, 6))
        }
    }

    /**
     * Turns the camera2 key into an option and inserts it with the given priority into the
     * MutableOptionsBundle held in target, which the plain kind constructor creates for kinds
     * other than 22 and 23.
     */
    fun setOption(key: CaptureRequest.Key<*>, value: Any?, optPriority: Config.OptionPriority){
        val optionName = CaptureRequestOptions.createOption(key)

        var bundle = target as MutableOptionsBundle

        bundle.insertOption(optionName, optPriority, value)
    }

    /**
     * Sets kind to 19 and stores a built AudioAttributes in target. The content type, flags and
     * usage are always applied.
     */
    constructor(audioConfig: AudioConfig) {
        kind = 19
        val builder = AudioAttributes.Builder().setContentType(audioConfig.contentType).setFlags(audioConfig.flags)
            .setUsage(audioConfig.usage)
        val sdkInt = DeviceInfo.SDK_INT
        // The capture policy is set only on Android Q and later, and spatialization behavior only
        // on S_V2 and later, the API levels checked here. On older devices those fields of
        // audioConfig are ignored.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            Api29Helper.setAllowedCapturePolicy(builder, audioConfig.allowedCapturePolicy)
        }
        if (sdkInt >= Build.VERSION_CODES.S_V2) {
            Api32Helper.setSpatializationBehavior(builder, audioConfig.spatializationBehavior)
        }
        target = builder.build()
    }

    /**
     * Kinds 22 and 23 store the matching quirk looked up in QuirkRegistry. Any other kind gets a
     * new empty MutableOptionsBundle for setOption to fill.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            22 -> {

                this.target = QuirkRegistry.instance.get(
                    SmallDisplaySizeQuirk::class.java
                )
            }
            23 -> {

                this.target = QuirkRegistry.instance.get(
                    ExtraSupportedSurfaceCombinationsQuirk::class.java
                )
            }
            else -> {

                this.target = MutableOptionsBundle.create()
            }
        }
    }

    companion object{
        @JvmStatic
        fun fromCharacteristics(characteristics: CameraCharacteristicsCompat): CallbackDispatcher {
            val sdkInt = Build.VERSION.SDK_INT
            var dynamicRangesProfiles: CallbackDispatcher? = null
            // REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES and DynamicRangeProfiles exist only from
            // API 33, so the lookup is done only inside this check.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                val profiles: DynamicRangeProfiles? =
                    characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES)
                if (null != profiles) {
                    e.f("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", sdkInt >= Build.VERSION_CODES.TIRAMISU)
                    dynamicRangesProfiles = CallbackDispatcher(ProfileRanges(profiles), 15)
                }
            }

            return dynamicRangesProfiles ?: DefaultRanges.instance
        }
    }


}
