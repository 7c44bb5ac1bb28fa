package androidx.core.util;

import com.chat.redenvelop.SingleSendActivity;
import com.google.android.material.internal.i0_2;

import java.util.function.Consumer;

/** Merged callback holding a target and a number; for the send screen's reply (i0_2) the number is the amount and the password pays it. */
public final class c_2 implements Consumer<String> {
    public final Object target;
    public final int value;

    public c_2(Object target, int value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void accept(String password) {
        SingleSendActivity.submitPayment((SingleSendActivity) ((i0_2) target).b, value, password);
    }
}
