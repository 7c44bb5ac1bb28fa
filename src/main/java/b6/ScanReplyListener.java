package b6;

/** The scan-request reply callback. */
public interface ScanReplyListener {
}
