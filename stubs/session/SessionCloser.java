// Stand-in for CameraX's capture-session close completer.
package session;

import androidx.concurrent.futures.h_2;

public class SessionCloser {
    public h_2 completer;
}
