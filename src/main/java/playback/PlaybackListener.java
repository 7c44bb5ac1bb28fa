/*
 * A RequestListener subtype that adds no methods of its own.
 */
package playback;

import app.net.RequestListener;

public interface PlaybackListener extends RequestListener {
}
