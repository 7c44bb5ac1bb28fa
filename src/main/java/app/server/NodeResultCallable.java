/*
 * Callable that wraps a string in a Pair whose first element is a Boolean flag chosen by mode, the
 * shape getFastestTcpNode reads from its completion service.
 */
package app.server;

import android.util.Pair;

import java.util.concurrent.Callable;

public final class NodeResultCallable implements Callable {
    public final String value;
    public final int mode;

    public NodeResultCallable(String value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object call() {
        // Mode 0 gives Pair(false, value); every other mode, 1 included, gives Pair(true, value).
        switch (mode) {
            case 0:
                return new Pair(false, value);
            default:
                return new Pair(true, value);
        }
    }
}
