/*
 * Callback receiving a result code, message and channel info.
 */
package com.chat.base.common;

import com.chat.base.entity.ChannelInfoEntity;

public interface ChannelInfoListener {
    void onResult(int code, String msg, ChannelInfoEntity data);
}
