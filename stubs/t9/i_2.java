// Stands in for ExoPlayer's obfuscated DASH segment index.
package t9;

public interface i_2 {
    long J();
    long O(long segmentNum);
    long P(long segmentNum, long periodDurationUs);
    long d(long segmentNum);
    long h(long segmentNum, long periodDurationUs);
    long l(long timeUs, long periodDurationUs);
    long o(long segmentNum, long periodDurationUs);
    long y(long periodDurationUs, long nowUnixTimeUs);
    u9.j_2 p(long segmentNum);
    boolean G();
}
