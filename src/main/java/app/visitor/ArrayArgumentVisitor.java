package app.visitor;

import app.callback.MultiCallback;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.load.kotlin.r;

/** Collects the elements of an annotation's array argument; at the end they go to the owner's target when it is a collection. */
public class ArrayArgumentVisitor implements r {
    public final MultiCallback owner;
    public final int kind;
    public final List<Object> items = new ArrayList<>();

    public ArrayArgumentVisitor(MultiCallback owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void b(Object value) {
        items.add(value);
    }

    @Override
    public void a() {
        if (owner.target instanceof Collection) {
            ((Collection<Object>) owner.target).addAll(items);
        }
    }
}
