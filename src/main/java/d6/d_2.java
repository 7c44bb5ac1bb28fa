package d6;

import com.chat.base.base.WKBaseModel;

/** The user model (profile and avatar requests). */
public class d_2 extends WKBaseModel {
}
