/*
 * Receives the Typeface once a font request has retrieved it.
 */
package font;

public interface FontRequestCallback {
    void onFontRetrieved(android.graphics.Typeface typeface);
}
