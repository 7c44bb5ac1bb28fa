/*
 * Stores three untyped targets, a kind and a flag from the five-argument constructor. onResult
 * always casts c to RequestStatusCallback and forwards code and msg, whatever kind is; v copies
 * each entry into entries, where a later entry replaces an earlier value for the same key.
 */
package com.google.common.reflect;

import app.dispatch.EntryContext;

import com.google.android.material.button.RequestStatusCallback;

import java.util.HashMap;
import java.util.Map;

/** Merged holder; kind 14 is an avatar upload of user b whose result goes to the callback c. */
public class ResultTargetHolder {
    public Object a;
    public Object b;
    public Object c;
    public int kind;
    public boolean d;
    public final Map<Object, Object> entries = new HashMap<>();

    public ResultTargetHolder() {
    }

    public ResultTargetHolder(Object a, Object b, Object c, int kind, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
        this.d = d;
    }

    /** Takes one map entry into this holder. */
    public void v(EntryContext context, Map.Entry entry) {
        entries.put(entry.getKey(), entry.getValue());
    }

    public void onResult(int code, String msg) {
        ((RequestStatusCallback) c).onResult(code, msg);
    }
}
