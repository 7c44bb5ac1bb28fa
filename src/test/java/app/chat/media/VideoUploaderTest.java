/*
 * Tests VideoUploader as a frame queue. frame() makes a stub whose capture result has converged
 * white balance and exposure and a chosen autofocus state, and whose close() adds the frame to
 * seen, so that list shows which frames the queue dropped. With frames in the states scanning,
 * locked, passive, locked and locked, the queue closes frame 0, which was never focused, and frame
 * 1, the oldest of the four focused frames, once three newer focused frames are queued.
 * removeLastFrame then returns frame 2, the oldest of the three that remain.
 */
package app.chat.media;

import static org.junit.Assert.*;

import androidx.camera.core.impl.CameraCaptureMetaData.*;
import androidx.camera.core.v0_2;
import camera.CaptureResultInfo;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoUploaderTest {
    final List<Object> seen = new ArrayList<>();

    v0_2 frame(AfState af) {
        CaptureResultInfo info = new CaptureResultInfo(new androidx.camera.core.impl.p_2() {
            public AwbState b() {
                return AwbState.CONVERGED;
            }

            public AeState c() {
                return AeState.CONVERGED;
            }

            public AfState e() {
                return af;
            }
        });
        return new v0_2() {
            public CaptureResultInfo L() {
                return info;
            }

            // Only frames the queue closes end up in seen.
            public void close() {
                seen.add(this);
            }
        };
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
}
