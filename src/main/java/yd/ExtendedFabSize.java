/*
 * Declares four int getters and one layout params getter for implementers to supply.
 */
package yd;

import android.view.ViewGroup;

/** The size of an extended floating action button in one of its states. */
public interface ExtendedFabSize {
    int b();

    int d();

    int n();

    ViewGroup.LayoutParams i();

    int getHeight();
}
