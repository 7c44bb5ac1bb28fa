// Stand-in for ExoPlayer's Loader.LoadErrorAction.
package retry;

public class RetryDecision {
    public final int type;
    public final long retryDelayMillis;

    public RetryDecision(int type, long retryDelayMillis) {
        this.type = type;
        this.retryDelayMillis = retryDelayMillis;
    }
}
