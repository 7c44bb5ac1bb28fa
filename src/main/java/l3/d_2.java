package l3;

import java.security.MessageDigest;

/** A cache key: feeds its bytes into the digest. */
public interface d_2 {
    void a(MessageDigest digest);
}
