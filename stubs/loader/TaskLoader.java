// Stand-in for ExoPlayer's Loader.
package loader;

import retry.RetryDecision;

public class TaskLoader {
    public static final RetryDecision NO_RETRY = new RetryDecision(2, -9223372036854775807L);
}
