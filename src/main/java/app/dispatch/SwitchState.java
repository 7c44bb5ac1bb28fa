/*
 * A mutable holder for one boolean flag, false until set.
 */
package app.dispatch;

public class SwitchState {
    public boolean enabled;
}
