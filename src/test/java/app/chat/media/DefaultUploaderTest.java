package app.chat.media;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import callbacks.IndexedAction;

import org.junit.Test;

public class DefaultUploaderTest {
    @Test
    public void sharedHelperIsIdleUntilItsCallbackReports() {
        ChatPwdHelper helper = DefaultUploader.instance;
        IndexedAction callback = (IndexedAction) helper.callback;
        assertSame(helper, callback.target);
        assertFalse(helper.started || helper.stopped);
        callback.onUploadResult(true, "done");
        assertTrue(helper.stopped);
    }
}
