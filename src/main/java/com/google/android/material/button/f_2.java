package com.google.android.material.button;

import util.ToastHelper;

public class f_2 {
    public final Object a;
    public final int b;

    public f_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    public void onResult(int code, String msg) {
        if (code != 200) ToastHelper.instance.show(2, msg);
    }
}
