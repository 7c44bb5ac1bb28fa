// Stand-in for Glide's Key: feeds its bytes into the digest.
package l3;

import java.security.MessageDigest;

public interface d_2 {
    void a(MessageDigest digest);
}
