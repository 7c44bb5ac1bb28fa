// Stand-in for Guava's ImmutableListMultimap builder as the RTSP client names it.
package com.google.common.collect;

public class r2_2 {
    final ImmutableListMultimap.Builder<String, String> builder = ImmutableListMultimap.builder();

    public r2_2 e(String key, String value) {
        builder.put(key, value);
        return this;
    }

    public ImmutableListMultimap<String, String> build() {
        return builder.build();
    }
}
