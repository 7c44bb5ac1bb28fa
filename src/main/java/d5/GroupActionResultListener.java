/*
 * Narrows ActionCallback into d5 and redeclares its onResult with a code and a message.
 */
package d5;

/** A request's result as code and message (a group action's result, as CallbackDispatcher kind 6 gives it). */
public interface GroupActionResultListener extends group.ActionCallback {
    void onResult(int code, String msg);
}
