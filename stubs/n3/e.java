// Stand-in for Glide's pooled SHA-256 digest container.
package n3;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class e {
    public final MessageDigest a;

    public e() {
        try {
            a = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException(ex);
        }
    }
}
