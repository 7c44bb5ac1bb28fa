/*
 * App-wide singleton that holds one mutable choose listener.
 */
package user;

public class LimitStateHolder {
    public static final LimitStateHolder instance = new LimitStateHolder();
    public choose.OnChooseListener chooseCallback;
}
