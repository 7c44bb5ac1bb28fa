package netutil;

public class NetworkTypeObserver {
    public int networkType;

    public int getNetworkType() {
        return networkType;
    }
}
