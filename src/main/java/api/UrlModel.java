/*
 * A WKBaseModel subclass exposed as one shared static instance.
 */
package api;

public class UrlModel extends com.chat.base.base.WKBaseModel {
    public static final UrlModel instance = new UrlModel();
}
