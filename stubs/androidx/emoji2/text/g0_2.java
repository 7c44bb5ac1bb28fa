// Stand-in for emoji2's wrapping Spannable.
package androidx.emoji2.text;

import android.text.Spannable;

public final class g0_2 implements Spannable {
    public final Spannable text;

    public g0_2(Spannable text) {
        this.text = text;
    }

    /**
     * Writes straight to text, while emoji2's wrapper first copies precomputed text into a
     * SpannableString before any change.
     */
    public void setSpan(Object what, int start, int end, int flags) {
        text.setSpan(what, start, end, flags);
    }

    public void removeSpan(Object what) {
        text.removeSpan(what);
    }

    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return text.getSpans(start, end, type);
    }

    public int getSpanStart(Object tag) {
        return text.getSpanStart(tag);
    }

    public int getSpanEnd(Object tag) {
        return text.getSpanEnd(tag);
    }

    public int getSpanFlags(Object tag) {
        return text.getSpanFlags(tag);
    }

    public int nextSpanTransition(int start, int limit, Class type) {
        return text.nextSpanTransition(start, limit, type);
    }

    public int length() {
        return text.length();
    }

    public char charAt(int index) {
        return text.charAt(index);
    }

    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    public String toString() {
        return text.toString();
    }
}
