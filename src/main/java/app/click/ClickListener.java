/*
 * Callback with one no-argument click method, usable as a lambda.
 */
package app.click;

public interface ClickListener {
    void onClick();
}
