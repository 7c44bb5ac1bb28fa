/*
 * Creates the FloatWindowState once, at class load, and every caller reads that same instance.
 */
package floatwindow;

import na.FloatWindowState;

/** The one web page state of the process, shared by the full-screen web container and the floating window. */
public final class FloatWindowHolder {
    public static final FloatWindowState state = new FloatWindowState();
}
