// Stand-in for CameraX's ResolutionFilter.
package sizing;

import com.google.common.collect.c8_2;

public class ResolutionFilter {
    public final c8_2 config;
    public final int flag;

    public ResolutionFilter(c8_2 config, int flag) {
        this.config = config;
        this.flag = flag;
    }
}
