// Stand-in for ExoPlayer's DecoderCounters.
package decoder;

public class DecoderCounters {
    public int decoderInitCount;
    public int decoderReleaseCount;
}
