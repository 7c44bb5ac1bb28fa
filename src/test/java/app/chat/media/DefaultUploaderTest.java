package app.chat.media;

import static org.junit.Assert.*;

import callbacks.IndexedAction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DefaultUploaderTest {
    @Test
    public void sharedDefaultsAreBuiltIdle() {
        ChatPwdHelper helper = DefaultUploader.instance;
        IndexedAction callback = (IndexedAction) helper.callback;
        assertSame(helper, callback.target);
        assertFalse(helper.started || helper.stopped);
        callback.onUploadResult(true, "done");
        assertTrue(helper.stopped);
        DefaultsHolder.defaultPool.onError("offline");
        assertEquals("offline", ShadowToast.getTextOfLatestToast());
    }
}
