// Stands in for BRVAH's load-more module: e() complete, f() failed, g(gone) no more data.
package com.chad.library.adapter.base.module;

public class BaseLoadMoreModule {
    public static final int LOADING = 0, COMPLETE = 1, FAIL = 2, END = 3;
    public int state = LOADING;
    public void e() {
        state = COMPLETE;
    }

    public void f() {
        state = FAIL;
    }

    public void g(boolean gone) {
        state = END;
    }
}
