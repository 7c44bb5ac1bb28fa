// Stand-in for the WuKongIM SDK: the app's hook that uploads a message's attachments before it is sent.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKMsg;

public interface IUploadAttachmentListener {
    void onUploadAttachmentListener(WKMsg msg, IUploadAttacResultListener listener);
}
