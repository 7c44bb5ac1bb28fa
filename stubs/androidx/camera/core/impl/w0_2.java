// Stand-in for CameraX's MutableConfig.
package androidx.camera.core.impl;

public interface w0_2 extends Config {
}
