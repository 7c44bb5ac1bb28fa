/*
 * Drives the CircleProgress ring during a voice download. onSuccess and onFail both reset the ring
 * before acting, so it is cleared whatever the outcome.
 */
package voice;

import android.view.View;

import audio.PlayerHolder;

import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.uikit.view.CircleProgress;
import com.xinbida.wukongim.msgmodel.WKVoiceContent;

import msgitem.MsgItem;
import util.ToastHelper;

/** A voice download: the ring shows it; once saved the message keeps the file and plays if still the tapped one. */
public class VoiceDownloadListener {
    public final CircleProgress progress;
    public final String filePath;
    public final WKVoiceContent voiceContent;
    public final MsgItem item;
    public final VoiceHolder holder;
    public final View playView;
    public final WKChatIteMsgFromType fromType;

    public VoiceDownloadListener(CircleProgress progress, String filePath, WKVoiceContent voiceContent, MsgItem item, VoiceHolder holder, View playView, WKChatIteMsgFromType fromType) {
        this.progress = progress;
        this.filePath = filePath;
        this.voiceContent = voiceContent;
        this.item = item;
        this.holder = holder;
        this.playView = playView;
        this.fromType = fromType;
    }

    public void onProgress(int percent) {
        progress.showProgress(percent);
    }

    public void onSuccess() {
        progress.reset();
        // Records the saved path on the voice content object itself.
        voiceContent.localPath = filePath;
        // Compares client message numbers. If another voice was tapped during the download,
        // playingMsgNo no longer matches and nothing plays; a null playingMsgNo also skips
        // playback.
        if (item.wkMsg.clientMsgNO.equals(holder.playingMsgNo)) {
            // The player is keyed by the same client message number checked above.
            PlayerHolder.player.play(filePath, item.wkMsg.clientMsgNO);
            VoiceHolder.showPlaying(playView, item, fromType);
        }
    }

    public void onFail(String msg) {
        progress.reset();
        ToastHelper.instance.show(2, msg);
    }
}
