// Stand-in for Guava's ImmutableList.Builder.
package com.google.common.collect;

import java.util.List;

public class q2_2 {
    public final ImmutableList.Builder<Object> a = ImmutableList.builder();

    public List B0() {
        return a.build();
    }
}
