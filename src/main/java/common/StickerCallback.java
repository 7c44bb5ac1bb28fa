/*
 * Reports the outcome of a sticker request as a code, a message and the sticker.
 */
package common;

import com.chat.base.entity.StickerEntity;

public interface StickerCallback {
    void onResult(int code, String msg, StickerEntity sticker);
}
