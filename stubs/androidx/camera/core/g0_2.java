// Stand-in for CameraX's ImageAnalysis use case: hands each frame to its analyzer on its executor.
package androidx.camera.core;

import androidx.camera.core.impl.m0_2;

import java.util.concurrent.Executor;

import dispatch.DispatchTask;

public class g0_2 extends UseCase {
    public final Object p = new Object();
    public final g0_2 o = this;
    public Object q;
    public boolean active;
    private Executor executor;
    private DispatchTask analyzer;

    public g0_2(m0_2 config) {
        super(config);
    }

    public void i(Executor executor, DispatchTask analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void n() {
        active = true;
    }

    /**
     * Posts every frame while active and bound, with no dropping, unlike CameraX's ImageAnalysis,
     * whose default backpressure strategy keeps only the latest image.
     */
    public void frame(Object image) {
        if (active && stream != null) {
            executor.execute(() -> analyzer.analyze(image));
        }
    }
}
