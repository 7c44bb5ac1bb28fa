/*
 * Holds one mutable, untyped owner reference.
 */
package user;

public class ActivityHolder {
    public Object owner;
}
