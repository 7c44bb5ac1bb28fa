/*
 * Two callbacks: a sticker reply with code and message, and a Display notification.
 */
package app.callback;

import android.view.Display;
import com.chat.base.entity.StickerEntity;

public interface ResultSink {
    void deliver(int code, String msg, StickerEntity entity);

    void onDisplay(Display display);
}
