// Stand-in for ExoPlayer's analytics decoder event.
package handlers;

public class DecoderEventHandler {
    public final Object eventTime;
    public final decoder.DecoderCounters counters;
    public final int kind;

    public DecoderEventHandler(Object eventTime, decoder.DecoderCounters counters, int kind) {
        this.eventTime = eventTime;
        this.counters = counters;
        this.kind = kind;
    }
}
