/*
 * Subclass of util.PoolKey that adds no fields or methods.
 */
package menu;

public class MenuAction extends util.PoolKey {
}
