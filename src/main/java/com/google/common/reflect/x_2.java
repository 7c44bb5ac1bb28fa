package com.google.common.reflect;

import app.dispatch.EntryContext;

import java.util.HashMap;
import java.util.Map;

public class x_2 {
    public Object b;
    public final Map<Object, Object> entries = new HashMap<>();

    /** Takes one map entry into this holder. */
    public void v(EntryContext context, Map.Entry entry) {
        entries.put(entry.getKey(), entry.getValue());
    }
}
