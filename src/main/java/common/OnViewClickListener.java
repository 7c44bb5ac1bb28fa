/*
 * Callback invoked with the view that was clicked.
 */
package common;

public interface OnViewClickListener {
    void onClick(android.view.View view);
}
