// Stand-in for CameraX's ImageAnalysisConfig and its option keys.
package androidx.camera.core.impl;

public class m0_2 extends p0_2 {
    public static final c_2 e = new c_2("camerax.core.imageAnalysis.outputImageFormat");
    public static final c_2 b = new c_2("camerax.core.imageAnalysis.backpressureStrategy");

    public m0_2(c1_2 a) {
        super(a);
    }
}
