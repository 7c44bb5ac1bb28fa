/*
 * Holds an UploadLimitHolder and a ChatActivity, both final and set at construction.
 */
package picker;

import chatmodel.UploadLimitHolder;
import com.chat.uikit.chat.ChatActivity;

public class MediaPickCallback {
    public final UploadLimitHolder limitHolder;
    public final ChatActivity activity;

    public MediaPickCallback(UploadLimitHolder limitHolder, ChatActivity activity) {
        this.limitHolder = limitHolder;
        this.activity = activity;
    }
}
