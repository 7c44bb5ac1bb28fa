/*
 * A Comparator over red-envelope claims whose ordering comes from one field.
 */
package a3;

import com.chat.redenvelop.model.Claims;

import java.util.Comparator;

/** Kind 7: claims in ascending order of amount, so Collections.max gives the largest share. */
public final class ClaimComparator implements Comparator<Claims> {
    public final int kind;

    public ClaimComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Claims a, Claims b) {
        // Long.compare avoids the overflow that subtracting amounts could cause; equal amounts
        // compare as 0.
        return Long.compare(a.amount, b.amount);
    }
}
