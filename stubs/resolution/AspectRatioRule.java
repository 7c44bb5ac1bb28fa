// Stand-in for CameraX's AspectRatioStrategy.
package resolution;

public class AspectRatioRule {
    public final int ratio;

    public AspectRatioRule(int ratio) {
        this.ratio = ratio;
    }
}
