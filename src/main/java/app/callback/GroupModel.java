/*
 * A WKBaseModel subclass reached through a single static instance.
 */
package app.callback;

import com.chat.base.base.WKBaseModel;

public class GroupModel extends WKBaseModel {
    public static final GroupModel instance = new GroupModel();
}
