// Stand-in for CameraX's UseCase: its config and, once bound, its stream.
package androidx.camera.core;

import androidx.camera.core.impl.p0_2;

import stream.StreamInfo;

/**
 * Concrete here, unlike CameraX, where UseCase is abstract.
 */
public class UseCase {
    public final p0_2 config;
    public StreamInfo stream;

    public UseCase(p0_2 config) {
        this.config = config;
    }

    public StreamInfo h() {
        return stream;
    }
}
