package app.chat.media;

import static org.junit.Assert.*;

import androidx.camera.core.impl.CameraCaptureMetaData.*;
import androidx.camera.core.v0_2;
import appserver.*;
import camera.CaptureResultInfo;
import com.chat.base.config.AppConfig;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.msgmodel.WKVideoContent;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoUploaderTest {
    final List<Object> seen = new ArrayList<>();

    v0_2 frame(AfState af) {
        CaptureResultInfo info = new CaptureResultInfo(new androidx.camera.core.impl.p_2() {
            public AwbState b() { return AwbState.CONVERGED; }
            public AeState c() { return AeState.CONVERGED; }
            public AfState e() { return af; }
        });
        return new v0_2() {
            public CaptureResultInfo L() { return info; }
            public void close() { seen.add(this); }
        };
    }

    @Test
    public void fileRoleWritesThroughItsStream() throws Exception {
        File file = File.createTempFile("video", ".mp4");
        VideoUploader writer = new VideoUploader(file);
        ((BufferedOutputStream) writer.frames).write(7);
        ((BufferedOutputStream) writer.frames).flush();
        assertArrayEquals(new byte[] {7}, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void frameQueueKeepsTheNewestThreeFocusedFrames() {
        VideoUploader queue = new VideoUploader(new app.layout.behavior.FrameRemoveCallback() { });
        List<v0_2> frames = List.of(frame(AfState.SCANNING), frame(AfState.LOCKED_FOCUSED), frame(AfState.PASSIVE_FOCUSED),
                frame(AfState.LOCKED_FOCUSED), frame(AfState.LOCKED_FOCUSED));
        frames.forEach(queue::analyzeFrame);
        assertEquals(frames.subList(0, 2), seen);
        assertSame(frames.get(2), queue.removeLastFrame());
    }

    @Test
    public void videoIsUploadedAfterItsCoverAndACoverFailureFailsTheMessage() throws Exception {
        AppServer.start();
        File file = File.createTempFile("clip", ".mp4");
        WKVideoContent video = new WKVideoContent();
        video.localPath = file.getPath();
        WKMsg msg = new WKMsg();
        msg.channelID = "g1";
        msg.channelType = 2;
        msg.baseContentMsgModel = video;
        BlockingQueue<Boolean> results = new LinkedBlockingQueue<>();
        new VideoUploader(video, msg, (ok, content) -> results.add(ok && content == video)).onCover("cover.jpg");
        assertTrue(results.poll(10, TimeUnit.SECONDS));
        String path = "chat/2/g1/" + file.getName();
        assertEquals(AppConfig.getBaseUrl() + "file/preview/" + path, video.url);
        assertEquals("cover.jpg", video.cover);
        assertNotNull(FileEndpoints.files.get(path));
        new VideoUploader(video, msg, (ok, content) -> results.add(ok)).onError("no cover");
        assertFalse(results.poll());
    }
}
