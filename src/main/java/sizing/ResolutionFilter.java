package sizing;

import com.google.common.collect.c8_2;

/** The resolution filter of the preview (flag 1) or of the frame analysis (flag 0). */
public class ResolutionFilter {
    public final c8_2 config;
    public final int flag;

    public ResolutionFilter(c8_2 config, int flag) {
        this.config = config;
        this.flag = flag;
    }
}
