// Stand-in for the call kit's call duration view.
package com.tencent.qcloud.tuikit.tuicallkit.view.component.hint;

public class CallTimerView extends android.widget.TextView {
    public CallTimerView(android.content.Context context) {
        super(context);
    }

    public static void c(CallTimerView view, Integer seconds) {
        int s = seconds == null ? 0 : seconds;
        view.setText(s >= 3600 ? String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format("%02d:%02d", s / 60, s % 60));
    }
}
