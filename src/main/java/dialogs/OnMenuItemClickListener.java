/*
 * Reports which menu item was clicked by its index.
 */
package dialogs;

public interface OnMenuItemClickListener {
    void onClick(int index);
}
