/*
 * Callback that receives a list of chosen results of any element type.
 */
package common;

public interface OnChooseResultListener {
    void onChooseResult(java.util.ArrayList<?> list);
}
