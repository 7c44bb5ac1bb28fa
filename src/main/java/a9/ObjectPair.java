/*
 * Holds two Object references that callers may reassign after construction.
 */
package a9;

public class ObjectPair {
    public Object c;
    public Object d;

    public ObjectPair(Object c, Object d) {
        this.c = c;
        this.d = d;
    }
}
