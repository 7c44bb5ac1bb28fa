/*
 * Callback that is handed a result object when an operation completes.
 */
package delivery;

public interface Completion {
    void complete(Object result);
}
