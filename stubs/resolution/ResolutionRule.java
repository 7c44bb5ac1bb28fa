// Stand-in for CameraX's ResolutionSelector.
package resolution;

import sizing.ResolutionFilter;

public class ResolutionRule {
    public final AspectRatioRule aspectRatio;
    public final SizeRule size;
    public final ResolutionFilter filter;

    public ResolutionRule(AspectRatioRule aspectRatio, SizeRule size, ResolutionFilter filter) {
        this.aspectRatio = aspectRatio;
        this.size = size;
        this.filter = filter;
    }
}
