// Stand-in for emoji2's EmojiSpan.
package androidx.emoji2.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class e0_2 extends ReplacementSpan {
    public final d0_2 metadata;

    public e0_2(d0_2 metadata) {
        this.metadata = metadata;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Ignores fm, which the real EmojiSpan fills in; the width here is plain text width.
        return Math.round(paint.measureText(metadata.emoji));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(metadata.emoji, x, y, paint);
    }
}
