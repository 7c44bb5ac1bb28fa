// Stand-in for ExoPlayer's ConditionVariable under a kotlin-reflect name.
package kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil;

public class c_2 {
    public boolean open;

    /**
     * Always notifies and returns nothing, unlike ExoPlayer's open(), which reports whether it was
     * closed.
     */
    public synchronized void e() {
        open = true;
        notifyAll();
    }
}
