/*
 * Marker subtype of RequestListener that adds no members of its own.
 */
package d5;

import app.net.RequestListener;

public interface RequestReplyListener extends RequestListener {
}
