package androidx.camera.core.impl.utils.executor;

/** Metadata-loader callback: m is onLoaded, l is onFailed. */
public abstract class j_2 {
    public abstract void l(Throwable throwable);

    public abstract void m(Object metadata);
}
