/*
 * Wraps one Handler, fixed at construction; handle receives the result as a raw HashMap.
 */
package menu;

import java.util.HashMap;

/** A module's handler of scanned codes; handle returns true when it consumed the result. */
public final class ScanPlugin {
    public interface Handler {
        boolean handle(HashMap result);
    }

    public final Handler handler;

    public ScanPlugin(Handler handler) {
        this.handler = handler;
    }
}
