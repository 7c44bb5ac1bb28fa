// Stand-in for CameraX's ResolutionStrategy.
package resolution;

import android.util.Size;

public class SizeRule {
    public final Size size;

    public SizeRule(Size size) {
        this.size = size;
    }
}
