/*
 * Implementations feed themselves into a MessageDigest; CHARSET is a shared UTF-8 constant.
 */
package options;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = StandardCharsets.UTF_8;

    void updateDiskCacheKey(MessageDigest messageDigest);
}
