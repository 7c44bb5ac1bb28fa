package bandwidth;

public interface NetworkTypeListener {
    void onNetworkTypeChanged(int networkType);
}
