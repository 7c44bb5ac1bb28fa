package com.google.common.collect;

import java.util.List;

/** An ImmutableList builder; B0 builds. */
public class q2_2 {
    public final ImmutableList.Builder<Object> a = ImmutableList.builder();

    public List B0() {
        return a.build();
    }
}
