package yd;

import android.view.ViewGroup;

/** The size of an extended floating action button in one of its states. */
public interface d_2 {
    int b();

    int d();

    int n();

    ViewGroup.LayoutParams i();

    int getHeight();
}
