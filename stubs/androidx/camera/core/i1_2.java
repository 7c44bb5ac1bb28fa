// Stand-in for CameraX's Preview use case.
package androidx.camera.core;

import androidx.camera.core.impl.d1_2;

import java.util.concurrent.Executor;

public class i1_2 extends UseCase {
    public static final Executor w = Runnable::run;
    public Executor p;
    public Object surfaceProvider;

    public i1_2(d1_2 config) {
        super(config);
    }

    /**
     * Only stores the provider here; in CameraX a bound Preview goes on to send the provider a
     * SurfaceRequest.
     */
    public void D(Object surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}
