/*
 * Checks the whole text the edit would produce, not only the typed characters, and rejects the
 * entire edit if that text does not match.
 */
package e6;

import android.text.InputFilter;
import android.text.Spanned;

/** Kind 1: keeps a money amount, digits with at most one point and two decimals; other edits are dropped. */
public final class AmountInputFilter implements InputFilter {
    public final int kind;

    public AmountInputFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        // Returning null keeps the edit and returning "" drops it; "12.3" plus "4" gives "12.34",
        // which is kept, while one more digit gives "12.345", which is dropped.
        return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
    }
}
