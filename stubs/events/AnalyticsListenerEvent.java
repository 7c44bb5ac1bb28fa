// Stand-in for ExoPlayer's AnalyticsListener event.
package events;

public class AnalyticsListenerEvent {
    public final int kind;

    public AnalyticsListenerEvent(int kind) {
        this.kind = kind;
    }
}
