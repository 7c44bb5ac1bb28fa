// Stand-in for CameraX's ExtendableBuilder.
package androidx.camera.core;

import androidx.camera.core.impl.w0_2;

public interface x_2 {
    w0_2 j();
}
