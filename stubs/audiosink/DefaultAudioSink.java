// Stand-in for ExoPlayer's DefaultAudioSink.
package audiosink;

import java.util.concurrent.ExecutorService;

public class DefaultAudioSink {
    public static final Object releaseExecutorLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
