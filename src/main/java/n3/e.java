package n3;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A pooled SHA-256 digest. */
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
