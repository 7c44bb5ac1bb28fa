/*
 * Runs the wrapped Runnable directly on the calling thread when run is called.
 */
package a0;

public class WrappedRunnable implements Runnable {
    private final Runnable a;

    public WrappedRunnable(Runnable a) {
        this.a = a;
    }

    @Override
    public void run() {
        a.run();
    }
}
