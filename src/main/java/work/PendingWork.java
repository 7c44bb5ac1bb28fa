/*
 * Callback with one no-argument execute method.
 */
package work;

public interface PendingWork {
    void execute();
}
