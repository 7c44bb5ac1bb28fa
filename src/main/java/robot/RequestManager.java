/*
 * Exposes one shared instance of the base request model for robot requests.
 */
package robot;

public class RequestManager extends com.chat.base.base.WKBaseModel {
    public static final RequestManager instance = new RequestManager();
}
