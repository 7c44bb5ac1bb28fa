/*
 * Callback that receives a list of chosen items of any type.
 */
package choose;

public interface OnChooseListener {
    void onResult(java.util.ArrayList<?> list);
}
