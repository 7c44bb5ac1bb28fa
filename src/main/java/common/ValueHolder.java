/*
 * Mutable box holding one untyped value that any holder may read or replace.
 */
package common;

public class ValueHolder {
    public Object value;
}
