/*
 * Abstract position callback carrying an int kind fixed at construction.
 */
package listener;

public abstract class ItemClickListener {
    public final int kind;

    public ItemClickListener(int kind) {
        this.kind = kind;
    }

    public abstract void onItemClick(int position);
}
