/*
 * Handles taps on chat message items; clickType 0 opens a red envelope, and any other value plays
 * a voice message. The constructor's generic slots are reused per type. For type 0, holder,
 * rootView, clickedView and extra are the envelope holder, lock image, status image and content
 * text. Otherwise they are the voice holder, progress circle, tapped view and sender type. The
 * envelope path marks the holder as opening and hands the packet request to a VelmeTixCallback.
 * The voice path pauses or switches the shared player, plays a cached file, or downloads the file
 * first.
 */
package app.chatmsg

import android.support.v4.media.session.f_2
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import audio.PlayerHolder
import com.chat.base.base.WKBaseModel
import com.chat.base.config.ChatConfig
import com.chat.base.msgitem.WKChatIteMsgFromType
import com.chat.redenvelop.R
import com.chat.redenvelop.model.RedEnvelopContent
import com.chat.uikit.view.CircleProgress
import com.xinbida.wukongim.msgmodel.WKMessageContent
import com.xinbida.wukongim.msgmodel.WKVoiceContent
import download.DownloadManager
import java.io.File
import kit.FileUtil
import msgitem.MsgItem
import msgitem.MsgProvider
import n6.EnvelopeApi as RedEnvelopeModel
import n6.EnvelopeService as RedEnvelopeService
import util.ToastHelper as Toaster
import voice.VoiceDownloadListener
import voice.VoiceHolder

class MessageClickListener : View.OnClickListener {
    /**
     * All fields are set once in the constructor and only read in onClick.
     */
    val clickType: Int
    val holder: MsgProvider?
    val item: MsgItem?
    val extra: Any?
    val msgContent: WKMessageContent?
    val rootView: View?
    val clickedView: View?

    constructor(holder: MsgProvider?, item: MsgItem?, msgContent: WKMessageContent?, rootView: View?, clickedView: View?, extra: Any?, clickType: Int) {
        this.clickType = clickType
        this.holder = holder
        this.item = item
        this.msgContent = msgContent
        this.rootView = rootView
        this.clickedView = clickedView
        this.extra = extra
    }

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                val velmeTixHolder: VelmeTixHolder = holder as VelmeTixHolder
                val envelopContent = msgContent as RedEnvelopContent?
                val lockImageView = rootView as ImageView?
                val statusImageView = clickedView as ImageView?
                val contentTextView = extra as TextView?
                if (velmeTixHolder.opening) {
                    // A request is already pending for this holder, so repeated taps are ignored.
                    return
                }
                // If the content, its packet, the item or its message is missing, it shows a
                // parameter-error toast and leaves opening unchanged.
                if (envelopContent == null || envelopContent.packet == null || item == null || item.wkMsg == null) {
                    Toaster.INSTANCE.show(velmeTixHolder.context().getString(R.string.param_data_error))
                    return
                }
                // Set before the request, so taps during the network call hit the guard above.
                velmeTixHolder.opening = true
                val packetId: String = envelopContent.packet.packet_id
                RedEnvelopeModel.INSTANCE.request(
                    WKBaseModel.createService(RedEnvelopeService::class.java).getPacket(packetId),
                    VelmeTixCallback(velmeTixHolder, statusImageView, item, envelopContent, lockImageView, contentTextView)
                )
            }
            else -> {
                // The voice path requires a non-null item. It records this message as the holder's
                // playing one before deciding how to play it.
                val msgItem = item!!
                val voiceHolder: VoiceHolder = holder as VoiceHolder
                voiceHolder.playingMsgNo = msgItem.wkMsg.clientMsgNO
                val voiceContent = msgContent as WKVoiceContent
                val progress = rootView as CircleProgress
                val fromType = extra as WKChatIteMsgFromType?
                if (!TextUtils.isEmpty(voiceContent.localPath)) {
                    // A local path exists, so the action depends on whether the shared player is
                    // busy.
                    val player = PlayerHolder.player
                    val mediaPlayer = player.mediaPlayer
                    if (mediaPlayer != null && mediaPlayer.isPlaying) {
                        // If the same clientMsgNO is already playing, it stops the progress task,
                        // pauses and resets the circle. If a different message is playing, it
                        // resets this holder's voice UI and starts this file instead.
                        if (player.playingId == msgItem.wkMsg.clientMsgNO) {
                            // the tapped message is the one playing: pause it
                            if (player.mediaPlayer != null) {
                                player.handler.removeCallbacks(player.progressTask)
                                player.mediaPlayer.pause()
                            }
                            progress.reset()
                        } else {
                            voiceHolder.resetVoice()
                            VoiceHolder.showPlaying(clickedView, msgItem, fromType)
                            player.play(voiceContent.localPath, msgItem.wkMsg.clientMsgNO)
                        }
                    } else if (File(voiceContent.localPath).exists()) {
                        // The player is idle and the file is still on disk, so it plays; if the
                        // file is gone, only the voice UI is reset.
                        VoiceHolder.showPlaying(clickedView, msgItem, fromType)
                        player.play(voiceContent.localPath, msgItem.wkMsg.clientMsgNO)
                    } else {
                        voiceHolder.resetVoice()
                    }
                } else {
                    voiceHolder.resetVoice()
                    // Builds a per-channel cache directory: for example, channelType 2 and
                    // channelID "abc" give fileCacheDir + "2/abc/".
                    var voiceUrl: String = ChatConfig.fileCacheDir
                    voiceUrl += (msgItem.wkMsg.channelType
                        .toString() + "" + "/" + msgItem.wkMsg.channelID + "/")
                    top.zibin.luban.io.ThreeSlotHolder.makeDirs(voiceUrl)
                    val filePath: String = f_2.B(voiceUrl, msgItem.wkMsg.clientMsgNO, ".amr")
                    // A file already downloaded to this path is played directly, and the download
                    // is skipped.
                    if (FileUtil.exists(filePath)) {
                        progress.reset()
                        //播放音频
                        PlayerHolder.player.play(filePath, msgItem.wkMsg.clientMsgNO)
                        VoiceHolder.showPlaying(clickedView, msgItem, fromType)
                        return
                    }
                    //下载文件
                    progress.showProgress(1)
                    // Fetches the display URL of voiceContent.url into filePath. The listener
                    // receives the progress circle, path, content, item, holder, tapped view and
                    // sender type.
                    DownloadManager.instance.download(ChatConfig.getShowUrl(voiceContent.url), filePath, VoiceDownloadListener(progress, filePath, voiceContent, msgItem, voiceHolder, clickedView, fromType))
                }
            }
        }
    }
}
