package decoder;

public class DecoderCounters {
    public int decoderInitCount, decoderReleaseCount, renderedOutputBufferCount;
}
