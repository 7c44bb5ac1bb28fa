/*
 * Callback receiving one selected index as an int.
 */
package listeners;

public interface OnIndexSelectedListener {
    void onSelected(int index);
}
