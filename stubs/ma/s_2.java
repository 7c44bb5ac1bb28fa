// Stand-in for ExoPlayer's DefaultHttpDataSource.
package ma;

/**
 * Only stores the user agent, timeouts and listener it is given, and makes no HTTP requests,
 * unlike ExoPlayer's DefaultHttpDataSource, which opens HTTP connections.
 */
public class s_2 implements k_2 {
    public final Object userAgent;
    public final Object timeouts;
    public final k2.l_2 listener;

    public s_2(Object userAgent, Object timeouts, k2.l_2 listener) {
        this.userAgent = userAgent;
        this.timeouts = timeouts;
        this.listener = listener;
    }
}
