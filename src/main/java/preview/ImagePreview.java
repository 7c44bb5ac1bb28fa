/*
 * Stores one adapter object privately and returns it from getAdapter.
 */
package preview;

public class ImagePreview {
    private final Object a;

    public ImagePreview(Object adapter) {
        a = adapter;
    }

    public Object getAdapter() {
        return a;
    }
}
