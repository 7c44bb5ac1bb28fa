/*
 * Holds an untyped delegate, such as the scanning activity, for the code that handles a scanned
 * result.
 */
package scan;

/** Handles a scanned code for a scan screen (delegate). */
public final class ScanResultHandler {
    public final Object delegate;

    public ScanResultHandler(Object delegate) {
        this.delegate = delegate;
    }
}
