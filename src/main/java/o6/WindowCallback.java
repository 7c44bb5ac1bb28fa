/*
 * Keeps one shared instance of kind 0; format rounds an amount to two decimals, with halves going
 * up.
 */
package o6;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Merged helper; its shared instance formats amounts with two decimals. */
public final class WindowCallback {
    private static final WindowCallback INSTANCE = new WindowCallback(0);
    public final int kind;

    public WindowCallback(int kind) {
        this.kind = kind;
    }

    public static WindowCallback getInstance() {
        return INSTANCE;
    }

    /** 0 gives "0.00", 12.5 gives "12.50". */
    public String format(double amount) {
        // valueOf works from the double's shortest decimal text, so 2.345 becomes "2.35"; NaN or
        // infinity throws NumberFormatException.
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
