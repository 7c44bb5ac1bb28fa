package appinfo;

import com.chat.base.base.WKBaseModel;

public class AppInfoModel extends WKBaseModel {
    public static final AppInfoModel INSTANCE = new AppInfoModel();
}
