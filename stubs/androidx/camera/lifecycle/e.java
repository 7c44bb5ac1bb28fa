// Stand-in for CameraX's ProcessCameraProvider: binds use cases, each streaming at its target size.
package androidx.camera.lifecycle;

import androidx.camera.core.UseCase;
import androidx.camera.core.g_2;
import androidx.camera.core.impl.q0_2;
import androidx.camera.core.q_2;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import resolution.ResolutionRule;
import stream.StreamInfo;

public class e {
    public final List<UseCase> bound = new ArrayList<>();

    public void g() {
        for (UseCase u : bound) {
            u.stream = null;
        }
        bound.clear();
    }

    /**
     * Ignores the lifecycle owner and the selector, and takes each stream size straight from the
     * use case's resolution option, unlike CameraX, which picks a camera and one of its supported
     * sizes.
     */
    public Object c(LifecycleOwner owner, q_2 selector, UseCase... useCases) {
        for (UseCase u : useCases) {
            u.stream = new StreamInfo(new g_2(((ResolutionRule) u.config.a.a.get(q0_2.r0)).size.size));
            bound.add(u);
        }
        return this;
    }
}
