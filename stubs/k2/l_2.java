// Stand-in for ExoPlayer's TransferListener.
package k2;

public interface l_2 {
}
