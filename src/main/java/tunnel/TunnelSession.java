/*
 * Mutable holder for an upstream string and a TunnelConnection.
 */
package tunnel;

public class TunnelSession {
    public String upstream;
    public TunnelConnection connection;
}
