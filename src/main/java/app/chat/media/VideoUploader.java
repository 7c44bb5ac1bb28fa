/*
 * Three unrelated roles share the same three Object fields, and the constructor picks the role.
 * The first opens a file read-write with a buffered stream over its descriptor. The second holds a
 * video message's content, message and result listener for a cover upload. The third keeps up to
 * three camera frames behind a lock. removeLastFrame and analyzeFrame need the frame constructor,
 * and onCover and onError need the message one; with any other constructor their casts fail.
 */
package app.chat.media;

import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.t0_2;
import androidx.camera.core.v0_2;

import app.layout.behavior.FrameRemoveCallback;

import callbacks.IndexedAction;

import camera.CaptureResultInfo;

import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.interfaces.IUploadAttacResultListener;
import com.xinbida.wukongim.msgmodel.WKMessageContent;
import com.xinbida.wukongim.msgmodel.WKVideoContent;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayDeque;

import upload.CoverUploadListener;
import upload.FileUploader;
import upload.UploadHolder;

public final class VideoUploader implements CoverUploadListener {
    public final Object lock;
    public final Object frames;
    public final Object uploadTarget;

    public VideoUploader(File file) throws IOException {
        this.uploadTarget = new RandomAccessFile(file, "rw");
        this.lock = ((RandomAccessFile) uploadTarget).getFD();// 立即获取并缓存 FileDescriptor
        // The buffered stream writes through the same descriptor as the RandomAccessFile, so both
        // reach one open file.
        this.frames = new BufferedOutputStream(
                new FileOutputStream(((RandomAccessFile) uploadTarget).getFD())
        );
    }

    public VideoUploader(WKVideoContent video, WKMsg msg, IUploadAttacResultListener listener) {
        this.frames = video;
        this.lock = msg;
        this.uploadTarget = listener;
    }

    /**
     * Frame role: a private lock guards a deque of at most three frames, with the newest at the
     * front.
     */
    public VideoUploader(FrameRemoveCallback target) {
        this.lock = new Object();
        this.frames = new ArrayDeque<v0_2>(3);
        this.uploadTarget = target;
    }

    /**
     * Removes and returns the oldest frame at the tail, and throws NoSuchElementException when the
     * deque is empty. Java monitors are reentrant, so analyzeFrame can call this while it already
     * holds the lock.
     */
    public Object removeLastFrame() {
        synchronized(this.lock) {
            return ((ArrayDeque)this.frames).removeLast();
        }
    }

    public void analyzeFrame(v0_2 frame) {
        try {
            t0_2 imageInfo = frame.L();
            CaptureResultInfo captureInfo;
            androidx.camera.core.impl.p_2 captureResult;
            captureInfo = (imageInfo instanceof CaptureResultInfo) ? (CaptureResultInfo)imageInfo : null;
            captureResult = captureInfo.result;
            // Keeps a frame only when autofocus is locked or passively focused and both
            // auto-exposure and auto-white-balance have converged. Any other frame is closed at
            // once.
            if (captureResult.e() != CameraCaptureMetaData.AfState.LOCKED_FOCUSED && captureResult.e() != CameraCaptureMetaData.AfState.PASSIVE_FOCUSED || captureResult.c() != CameraCaptureMetaData.AeState.CONVERGED || captureResult.b() != CameraCaptureMetaData.AwbState.CONVERGED) {
                ((FrameRemoveCallback)this.uploadTarget).getClass();
                frame.close();
            } else {
                Object removed;
                synchronized(this.lock) {
                    // At three held frames, the oldest is evicted before the new one goes to the
                    // front, so the size stays three. For example, holding f3, f2, f1 (newest
                    // first), adding f4 drops f1.
                    if (((ArrayDeque)this.frames).size() >= 3) {
                        removed = this.removeLastFrame();
                    } else {
                        removed = null;
                    }

                    ArrayDeque<v0_2> frames = (ArrayDeque<v0_2>)this.frames;
                    frames.addFirst(frame);
                }

                // The evicted frame is closed only after the lock is released, while the newly
                // added frame stays held.
                if ((FrameRemoveCallback)this.uploadTarget != null && removed != null) {
                    ((v0_2)removed).close();
                }
            }

        } finally {
        }
    }

    @Override
    public void onCover(String cover) {
        WKVideoContent content = (WKVideoContent) this.frames;
        content.cover = cover;
        FileUploader sender = UploadHolder.instance;
        WKMsg msg = (WKMsg) this.lock;
        String channelId = msg.channelID;
        byte channelType = msg.channelType;
        WKVideoContent video = (WKVideoContent) this.frames;
        String localPath = video.localPath;
        sender.getClass();
        String path = FileUploader.getUploadPath(channelId, channelType, localPath);

        sender = UploadHolder.instance;
        video = (WKVideoContent) this.frames;
        String uploadUrl = video.localPath;
        String urlName = video.localPath;
        IndexedAction callback = new IndexedAction(this, 15);
        sender.upload(path, uploadUrl, "chat", -1, urlName, callback);
    }

    @Override
    public void onError(String error) {
        // Reports the message's content as failed to the listener given at construction.
        WKMessageContent content = (((WKMsg) this.lock).baseContentMsgModel);
        ((IUploadAttacResultListener)this.uploadTarget).onUploadResult(false, content);
    }

}
