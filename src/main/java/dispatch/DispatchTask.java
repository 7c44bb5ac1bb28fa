/*
 * Holds a FrameAnalyzer and a kind number; analyze passes each image straight to the analyzer, and
 * kind plays no part in it.
 */
package dispatch;

import camera.FrameAnalyzer;

public class DispatchTask {
    public final FrameAnalyzer analyzer;
    public final int kind;

    public DispatchTask(FrameAnalyzer analyzer, int kind) {
        this.analyzer = analyzer;
        this.kind = kind;
    }

    public void analyze(Object image) {
        analyzer.analyze(image);
    }
}
