/*
 * Keeps weak references in a plain ArrayList, so entries can outlive their windows and the list
 * has no locking.
 */
package z5;

import floatwindow.FixedFloatWindow;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The floating windows created in this process. */
public final class WindowRegistry {
    public static final List<WeakReference<FixedFloatWindow>> windows = new ArrayList<>();
}
