/*
 * Holds one shared DialogUtils instance, although its showDialog method is static and needs no
 * instance.
 */
package common;

public class DialogFactory {
    public static final DialogUtils instance = new DialogUtils();
}
