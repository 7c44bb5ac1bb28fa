/*
 * A deferred piece of work exposed as one no-argument run method.
 */
package action;

public interface PendingAction {
    void run();
}
