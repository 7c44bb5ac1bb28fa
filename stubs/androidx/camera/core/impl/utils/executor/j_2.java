// Stand-in for emoji2's MetadataRepoLoaderCallback.
package androidx.camera.core.impl.utils.executor;

public abstract class j_2 {
    public abstract void l(Throwable throwable);

    public abstract void m(Object metadata);
}
