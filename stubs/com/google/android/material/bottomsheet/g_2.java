// Stand-in for Material's BottomSheetDialog.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import java.util.ArrayList;

public class g_2 extends Dialog {
    public f_2 m;
    public final B f = new B();
    public View i;

    public g_2(Context context) {
        super(context);
        i = new View(context);
    }

    public static class B {
        public final ArrayList<Object> X = new ArrayList<>();
    }
}
