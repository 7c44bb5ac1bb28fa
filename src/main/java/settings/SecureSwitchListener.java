/*
 * One class serves two roles on the secure settings screen, told apart by the action code. As a
 * switch listener, code 0 handles the short-id search switch and any other code handles the phone
 * search switch. A user flip first writes the new value into userInfo, then sends it with
 * updateSetting, passing a fresh instance with code 2 or 3. That second instance receives the
 * reply in onResult, where code 2 handles the short setting and any other code handles the phone
 * setting.
 */
package settings;

import com.chat.base.config.AppConfig;
import com.chat.base.ui.components.SwitchView;
import com.chat.uikit.setting.SecureActivity;

import helpers.OnSwitchChangedListener;

import net.ResultListener;

import app.profile.UserModel;

public final class SecureSwitchListener implements OnSwitchChangedListener, ResultListener {
    public final int action;
    public final SecureActivity activity;

    public SecureSwitchListener(SecureActivity secureActivity, int action) {
        this.action = action;
        this.activity = secureActivity;
    }

    @Override // helpers.OnSwitchChangedListener
    public void onSwitchChanged(SwitchView switchView, boolean checked) {
        SecureActivity secureActivity = this.activity;
        switch (this.action) {
            case 0:
                // Changes not marked fromUser are ignored, so only a flip made by the user sends a
                // request.
                if (switchView.fromUser) {
                    secureActivity.userInfo.setting.search_by_short = checked ? 1 : 0;
                    // The new listener with code 2 routes the server reply to the short-id branch
                    // of onResult.
                    UserModel.instance.updateSetting("search_by_short", checked ? 1 : 0, new SecureSwitchListener(secureActivity, 2));
                    return;
                }
                return;
            default:
                if (switchView.fromUser) {
                    secureActivity.userInfo.setting.search_by_phone = checked ? 1 : 0;
                    // Code 3 is not matched in onResult, so it lands in the default branch, which
                    // handles search_by_phone.
                    UserModel.instance.updateSetting("search_by_phone", checked ? 1 : 0, new SecureSwitchListener(secureActivity, 3));
                    return;
                }
                return;
        }
    }

    @Override // net.ResultListener
    public void onResult(int code, String message) {
        SecureActivity secureActivity = this.activity;
        switch (this.action) {
            case 2:
                // Only a 200 persists userInfo; otherwise the message is shown and the setting and
                // the switch go back to the value the server keeps.
                if (code == 200) {
                    AppConfig.saveUserInfo(secureActivity.userInfo);
                    return;
                } else {
                    // The value was set to 0 or 1 when the switch flipped, so XOR with 1 restores
                    // the previous value. For example, turning the switch on stores 1, a failed
                    // reply makes it 1^1 = 0, and the switch is unchecked again.
                    secureActivity.userInfo.setting.search_by_short ^= 1;
                    secureActivity.shortIdSwitch.setChecked(secureActivity.userInfo.setting.search_by_short == 1);
                    secureActivity.showToast(message);
                    return;
                }
            default:
                if (code == 200) {
                    AppConfig.saveUserInfo(secureActivity.userInfo);
                    return;
                } else {
                    // Same rollback for search_by_phone: a stored 0 becomes 0^1 = 1, and the
                    // switch is set back to checked.
                    secureActivity.userInfo.setting.search_by_phone ^= 1;
                    secureActivity.phoneSwitch.setChecked(secureActivity.userInfo.setting.search_by_phone == 1);
                    secureActivity.showToast(message);
                    return;
                }
        }
    }
}
