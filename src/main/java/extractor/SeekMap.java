package extractor;

public interface SeekMap {
    long getDurationUs();
    boolean isSeekable();
}
