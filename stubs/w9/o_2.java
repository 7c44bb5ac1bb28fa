// Stand-in for ExoPlayer's RtspHeaders.
package w9;

import com.google.common.collect.ImmutableListMultimap;

public class o_2 {
    /**
     * Shorter than ExoPlayer's list, so names such as Accept-Encoding or Scale keep the caller's
     * casing.
     */
    static final String[] NAMES = {"Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control",
        "Connection", "Content-Base", "Content-Length", "Content-Type", "CSeq", "Date", "Public", "Range",
        "RTP-Info", "Session", "Transport", "User-Agent", "WWW-Authenticate"};
    public final ImmutableListMultimap<String, String> a;

    public o_2(app.chat.delegate.MultiTypeDelegate builder) {
        a = ((ImmutableListMultimap.Builder<String, String>) builder.getTarget()).build();
    }

    public static String b(String name) {
        for (String n : NAMES) {
            if (n.equalsIgnoreCase(name)) {
                return n;
            }
        }
        return name;
    }
}
