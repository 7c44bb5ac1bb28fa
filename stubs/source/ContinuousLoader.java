// Stand-in for ExoPlayer's SequenceableLoader.
package source;

public interface ContinuousLoader {
    long nextLoadPositionUs();

    boolean continueLoading(long positionUs);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);

    long bufferedPositionUs();
}
