// Stands in for kotlin-reflect's KotlinType: its constructor's classifier.
package kotlin.reflect.jvm.internal.impl.types;

import kotlin.reflect.jvm.internal.impl.descriptors.e;

public class w {
    public final e c;
    public w(e c) {
        this.c = c;
    }

    public w H() {
        return this;
    }

    public e a() {
        return c;
    }
}
