package callbacks;

import app.chat.media.ChatPwdHelper;
import app.chat.media.VideoUploader;

import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.interfaces.IUploadAttacResultListener;
import com.xinbida.wukongim.msgmodel.WKVideoContent;

import upload.FileUploader;

/** An upload callback; kind picks the job: 14 ends a ChatPwdHelper's run, 15 finishes a video message's upload. */
public class IndexedAction implements FileUploader.Callback {
    public final Object target;
    public final int kind;

    public IndexedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onUploadResult(boolean ok, String urlOrError) {
        if (kind == 14) {
            ((ChatPwdHelper) target).stopped = true;
            return;
        }
        VideoUploader uploader = (VideoUploader) target;
        WKMsg msg = (WKMsg) uploader.lock;
        if (ok) {
            ((WKVideoContent) uploader.frames).url = urlOrError;
        }
        ((IUploadAttacResultListener) uploader.uploadTarget).onUploadResult(ok, msg.baseContentMsgModel);
    }
}
