/*
 * Receives channel refreshes and passes only the channel of the envelope's sender to the detail
 * screen, on the main thread.
 */
package d7;

import android.os.Handler;
import android.os.Looper;

import com.chat.redenvelop.RedEnvelopeDetailActivity;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.interfaces.IRefreshChannel;

/** Kind 1: the envelope's sender info arrived, so the detail screen fills its header. */
public final class RefreshChannelListener implements IRefreshChannel {
    public final RedEnvelopeDetailActivity activity;
    public final int kind;

    public RefreshChannelListener(RedEnvelopeDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRefreshChannel(WKChannel channel, boolean isEnd) {
        // Only a type 1 channel whose ID equals the detail's senderUid is used; every other
        // refresh is ignored.
        if (channel != null && channel.channelType == 1 && channel.channelID.equals(activity.detail.senderUid)) {
            // Posting to the main looper keeps the view update on the UI thread, whatever thread
            // delivered the refresh.
            new Handler(Looper.getMainLooper()).post(() -> activity.showFromChannel(channel));
        }
    }
}
