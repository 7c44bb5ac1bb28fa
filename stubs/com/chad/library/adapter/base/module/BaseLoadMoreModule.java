// Stands in for BRVAH's load-more module: e() complete, f() failed, g(gone) no more data.
package com.chad.library.adapter.base.module;

public class BaseLoadMoreModule {
    public static final int LOADING = 0;
    public static final int COMPLETE = 1;
    public static final int FAIL = 2;
    public static final int END = 3;
    public int state = LOADING;
    public void e() {
        state = COMPLETE;
    }

    public void f() {
        state = FAIL;
    }

    /**
     * Ignores gone, which in BRVAH hides the end view.
     */
    public void g(boolean gone) {
        state = END;
    }
}
