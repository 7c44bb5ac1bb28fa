/*
 * Holds a single untyped reference, set once in the constructor.
 */
package androidx.recyclerview.widget;

public class ChatActivityHolder {
    public final Object b;

    public ChatActivityHolder(Object b) {
        this.b = b;
    }
}
