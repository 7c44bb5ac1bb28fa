package app.chat.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.impl.CameraCaptureMetaData.AeState;
import androidx.camera.core.impl.CameraCaptureMetaData.AfState;
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState;
import androidx.camera.core.impl.p_2;
import androidx.camera.core.t0_2;
import androidx.camera.core.v0_2;

import appserver.AppServer;
import appserver.FileEndpoints;

import camera.CaptureResultInfo;

import com.chat.base.config.AppConfig;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.msgmodel.WKMessageContent;
import com.xinbida.wukongim.msgmodel.WKVideoContent;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoUploaderTest {
    final List<v0_2> closed = new ArrayList<>();

    v0_2 frame(AfState af) {
        t0_2 info = new CaptureResultInfo(new p_2() {
            public AwbState b() { return AwbState.CONVERGED; }
            public AeState c() { return AeState.CONVERGED; }
            public AfState e() { return af; }
        });
        return new v0_2() {
            public t0_2 L() { return info; }
            public void close() { closed.add(this); }
        };
    }

    @Test
    public void fileRoleWritesThroughItsStream() throws Exception {
        File file = File.createTempFile("video", ".mp4");
        VideoUploader writer = new VideoUploader(file);
        ((BufferedOutputStream) writer.frames).write(new byte[] {1, 2, 3});
        ((BufferedOutputStream) writer.frames).flush();
        ((RandomAccessFile) writer.uploadTarget).close();
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void frameQueueKeepsTheNewestThreeFocusedFrames() {
        VideoUploader queue = new VideoUploader(new app.layout.behavior.FrameRemoveCallback() { });
        v0_2 blurred = frame(AfState.SCANNING);
        queue.analyzeFrame(blurred);
        List<v0_2> focused = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            focused.add(frame(i % 2 == 0 ? AfState.LOCKED_FOCUSED : AfState.PASSIVE_FOCUSED));
            queue.analyzeFrame(focused.get(i));
        }
        assertEquals(List.of(blurred, focused.get(0)), closed);
        assertSame(focused.get(1), queue.removeLastFrame());
    }

    @Test
    public void videoIsUploadedAfterItsCoverAndACoverFailureFailsTheMessage() throws Exception {
        AppServer.start();
        File file = File.createTempFile("clip", ".mp4");
        Files.write(file.toPath(), new byte[] {9, 8});
        WKVideoContent video = new WKVideoContent();
        video.localPath = file.getPath();
        WKMsg msg = new WKMsg();
        msg.channelID = "g1";
        msg.channelType = 2;
        msg.baseContentMsgModel = video;
        CompletableFuture<Boolean> done = new CompletableFuture<>();
        List<WKMessageContent> reported = new ArrayList<>();
        VideoUploader uploader = new VideoUploader(video, msg, (ok, content) -> {
            reported.add(content);
            done.complete(ok);
        });
        uploader.onCover("cover.jpg");
        assertTrue(done.get(10, TimeUnit.SECONDS));
        String path = "chat/2/g1/" + file.getName();
        assertEquals(AppConfig.getBaseUrl() + "file/preview/" + path, video.url);
        assertEquals("cover.jpg", video.cover);
        assertArrayEquals(new byte[] {9, 8}, FileEndpoints.files.get(path));
        CompletableFuture<Boolean> failed = new CompletableFuture<>();
        new VideoUploader(video, msg, (ok, content) -> failed.complete(ok)).onError("no cover");
        assertFalse(failed.get());
        assertEquals(List.of(video), reported);
    }
}
