// Stand-in for ExoPlayer's NetworkTypeObserver.Listener.
package bandwidth;

public interface NetworkTypeListener {
    void onNetworkTypeChanged(int networkType);
}
