package chatmodel;

import com.chat.base.entity.UserInfoLimit;

public class UploadLimitHolder {
    public UserInfoLimit limit;
}
