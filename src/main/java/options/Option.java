/*
 * Named option whose identity is its key alone: the default value, the updater and keyBytes play
 * no part in equals or hashCode.
 */
package options;

public final class Option {
    public final String key;
    public final Object defaultValue;
    public final CacheKeyUpdater cacheKeyUpdater;
    public byte[] keyBytes;

    public Option(String key, Object defaultValue, CacheKeyUpdater cacheKeyUpdater) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.cacheKeyUpdater = cacheKeyUpdater;
    }

    public boolean equals(Object o) {
        // So two options with the key "q" are equal even with different defaults; a null key
        // throws here and in hashCode.
        return o instanceof Option && key.equals(((Option) o).key);
    }

    public int hashCode() {
        return key.hashCode();
    }

    public String toString() {
        return "Option{key='" + key + "'}";
    }
}
