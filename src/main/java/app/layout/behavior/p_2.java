package app.layout.behavior;

import app.net.RequestListener;
import util.ToastHelper;

public class p_2 implements RequestListener {
    public final int a;

    public p_2(int a) {
        this.a = a;
    }

    @Override
    public void onSuccess(Object body) {
    }

    @Override
    public void onFail(int code, String msg) {
        ToastHelper.instance.show(msg);
    }
}
