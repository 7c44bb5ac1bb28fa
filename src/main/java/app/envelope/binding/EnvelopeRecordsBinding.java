/*
 * Builds the envelope records screen in code: a vertical layout holding three text views, in order
 * the received count, total amount and record list, exposed as fields for callers to fill.
 */
package app.envelope.binding;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EnvelopeRecordsBinding {
    public final LinearLayout root;
    public final TextView receivedCountTv;
    public final TextView totalAmountTv;
    public final TextView recordsTv;

    public EnvelopeRecordsBinding(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(receivedCountTv = new TextView(context));
        root.addView(totalAmountTv = new TextView(context));
        root.addView(recordsTv = new TextView(context));
    }
}
