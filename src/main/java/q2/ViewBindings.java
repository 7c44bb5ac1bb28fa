/*
 * findView delegates to root.findViewById, searching root and every view below it.
 */
package q2;

import android.view.View;

/** Finds the views of a view binding. */
public class ViewBindings {
    /** The view with that id inside root, or null. */
    public static View findView(int id, View root) {
        return root.findViewById(id);
    }
}
