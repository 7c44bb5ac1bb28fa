// Stand-in for ExoPlayer's Loader.Callback.
package loader;

import java.io.IOException;
import retry.RetryDecision;

public interface LoaderCallback {
    void onLoadCanceled(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    void onLoadCompleted(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs);

    RetryDecision onLoadError(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
