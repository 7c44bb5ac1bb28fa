/*
 * Plain JUnit checks of Options. get returns a stored value, a stored null, or the Option's
 * default when the key is absent. updateDiskCacheKey feeds each key and value into a digest
 * through the Option's CacheKeyUpdater.
 */
package options;

import static org.junit.Assert.*;

import java.security.MessageDigest;
import org.junit.Test;

public class OptionsTest {
    /**
     * Hashes the key as a String followed by the value's text, so quality with 50 adds the bytes
     * of "quality50".
     */
    private final CacheKeyUpdater updater = (key, value, md) -> md.update((new String(key) + value).getBytes());
    private final Option quality = new Option("quality", 90, updater);
    private final Option format = new Option("format", "JPEG", updater);

    private byte[] digest(Object q, Object f) throws Exception {
        Options options = new Options();
        options.values.put(quality, q);
        options.values.put(format, f);
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        options.updateDiskCacheKey(md);
        return md.digest();
    }

    @Test
    public void getReturnsStoredValueStoredNullOrDefault() {
        Options options = new Options();
        options.values.put(format, null);
        assertNull(options.get(format));
        assertEquals(90, options.get(quality));
        options.values.put(quality, 50);
        assertEquals(50, options.get(quality));
    }

    @Test
    public void diskCacheKeyFeedsEveryKeyAndValue() throws Exception {
        // The test relies on quality being fed before format, matching the order in which digest
        // puts them.
        byte[] expected = MessageDigest.getInstance("SHA-256").digest("quality50formatPNG".getBytes());
        assertArrayEquals(expected, digest(50, "PNG"));
        assertArrayEquals(digest(50, "PNG"), digest(50, "PNG"));
    }
}
