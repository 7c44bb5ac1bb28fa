// Stand-in for the WuKongIM SDK: continuation after an attachment upload.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.msgmodel.WKMessageContent;

public interface IUploadAttacResultListener {
    void onUploadResult(boolean success, WKMessageContent content);
}
