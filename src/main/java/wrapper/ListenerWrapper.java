/*
 * Implements r0_2 by forwarding each call of a to the wrapped listener. It passes the stored
 * reader, not the source it received.
 */
package wrapper;

import androidx.camera.core.impl.r0_2;
import androidx.camera.core.impl.s0_2;

public class ListenerWrapper implements r0_2 {
    final int kind;
    final s0_2 reader;
    final r0_2 listener;

    public ListenerWrapper(int kind, s0_2 reader, r0_2 listener) {
        this.kind = kind;
        this.reader = reader;
        this.listener = listener;
    }

    public void a(s0_2 source) {
        listener.a(reader);
    }
}
