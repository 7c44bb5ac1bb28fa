/*
 * Callback that receives one int identifying a click.
 */
package util;

public interface ClickCallback {
    void onClick(int which);
}
