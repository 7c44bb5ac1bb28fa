/*
 * Holds one shared ChatPwdHelper, set up at class load with an IndexedAction callback and both
 * flags cleared.
 */
package app.chat.media;

import callbacks.IndexedAction;

public abstract class DefaultUploader {
    public static final ChatPwdHelper instance = new ChatPwdHelper();

    static {
        instance.callback = new IndexedAction(instance, 14);
        instance.started = false;
        instance.stopped = false;
    }

}
