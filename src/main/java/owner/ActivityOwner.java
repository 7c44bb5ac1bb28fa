/*
 * Holds one activity reference typed as Object, unset until assigned.
 */
package owner;

public class ActivityOwner {
    public Object activity;
}
