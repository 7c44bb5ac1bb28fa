// Stand-in for ExoPlayer's NetworkTypeObserver.
package netutil;

public class NetworkTypeObserver {
    public int networkType;

    public int getNetworkType() {
        return networkType;
    }
}
