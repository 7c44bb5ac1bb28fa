package d6;

import com.chat.base.base.WKBaseModel;

/** The user model (profile and avatar requests). */
public class UserApiModel extends WKBaseModel {
}
