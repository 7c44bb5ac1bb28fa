/*
 * Ties a connection to its manager. proceed only increments steps, and nothing here sets routed.
 */
package tunnel;

/** One tunnelled connection; proceed moves it to its next step. */
public class TunnelConnection {
    public final TunnelManager manager;
    public boolean routed;
    public int steps;

    public TunnelConnection(TunnelManager manager) {
        this.manager = manager;
    }

    public void proceed() {
        steps++;
    }
}
