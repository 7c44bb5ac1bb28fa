/*
 * Robolectric tests of the about, lock, notice, secure and main settings screens. setUp starts
 * AppServer, saves a user holding only the current uid, and sets the reported app version to 1.0.
 * The listener classes are built directly with a screen and a row index and clicked with a null
 * view. The helpers open a screen, read its next started intent, find the first ListView in a view
 * tree and parse the user saved under user_info in prefs.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import appserver.AppServer;
import appserver.UserEndpoints;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.act.WKWebViewActivity;
import com.chat.base.config.AppConfig;
import com.chat.base.entity.AppVersion;
import com.chat.base.entity.UserInfoEntity;
import com.chat.uikit.setting.LockSettingActivity;
import com.chat.uikit.setting.MsgNoticesSettingActivity;
import com.chat.uikit.setting.SecureActivity;
import com.chat.uikit.setting.SettingActivity;
import com.chat.uikit.setting.WKAboutActivity;
import com.chat.uikit.user.ScreenLockPwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import start.Start;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void setUp() throws Exception {
        AppServer.start();
        UserInfoEntity me = new UserInfoEntity();
        me.uid = AppConfig.getUid();
        AppConfig.saveUserInfo(me);
        // With 1.0 reported here, both version checks are expected to answer "Already the newest
        // version".
        UserEndpoints.appVersion.put("app_version", "1.0");
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A depth-first search in child order that returns the first ListView, or null when there is
     * none. The lock test uses it on the decor view to reach the lock-time choices.
     */
    static ListView list(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = list(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static UserInfoEntity saved() {
        return JSON.parseObject(AppConfig.prefs().getString("user_info", null), UserInfoEntity.class);
    }

    @Test
    public void aboutOpensFixedPagesAndChecksTheVersion() throws Exception {
        WKAboutActivity about = open(WKAboutActivity.class);
        // Row 1 is expected to start WKWebViewActivity on the privacy page. Row 3 runs the version
        // check, whose reply needs Start.settle before the toast shows.
        new AboutClickListener(about, 1).onClick(null);
        Intent web = next(about);
        assertEquals(WKWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/privacy.html", web.getStringExtra("url"));
        new AboutClickListener(about, 3).onClick(null);
        Start.settle();
        assertEquals("Already the newest version", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lockTimePickReachesTheServerAndPasswordRowsOpenTheLockScreen() throws Exception {
        LockSettingActivity lock = open(LockSettingActivity.class);
        lock.lockTimeTv.performClick();
        ListView choices = list(lock.getWindow().getDecorView());
        assertEquals(5, choices.getCount());
        // Position 2 of the five choices is expected to mean 5 minutes: the server's setting gets
        // lock_after_minute 5, the label changes, and a freshly opened screen shows the same
        // label, so the value outlives the activity.
        choices.performItemClick(null, 2, 2);
        Start.settle();
        assertEquals(5, UserEndpoints.users.get(AppConfig.getUid()).getJSONObject("setting").get("lock_after_minute"));
        assertEquals("Lock after leaving: 5 min", lock.lockTimeTv.getText().toString());
        assertEquals("Lock after leaving: 5 min", open(LockSettingActivity.class).lockTimeTv.getText().toString());
        new LockSettingClickListener(lock, 1).onClick(null);
        assertTrue(lock.isFinishing());
        Intent pwd = next(lock);
        assertEquals(ScreenLockPwdActivity.class.getName(), pwd.getComponent().getClassName());
        assertEquals(3, pwd.getIntExtra("type", 0));
    }

    @Test
    public void noticeRowsOpenTheirNotificationChannels() {
        MsgNoticesSettingActivity notices = open(MsgNoticesSettingActivity.class);
        new MsgNoticesClickListener(notices, 1).onClick(null);
        Intent channel = next(notices);
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, channel.getAction());
        assertEquals("wk_new_rtc_notification", channel.getStringExtra(Settings.EXTRA_CHANNEL_ID));
    }

    @Test
    public void onlyAUserSwitchSendsTheSettingAndOnlyA200SavesIt() throws Exception {
        SecureActivity secure = open(SecureActivity.class);
        JSONObject setting = UserEndpoints.users.get(AppConfig.getUid()).getJSONObject("setting");
        // Clearing the server's setting first shows exactly which keys the click sends.
        setting.clear();
        // setChecked is a change made in code and is expected to send nothing. Only the
        // performClick on the short-id switch is expected to send search_by_short 1 and save it
        // locally.
        secure.phoneSwitch.setChecked(true);
        secure.shortIdSwitch.performClick();
        Start.settle();
        assertEquals(1, setting.get("search_by_short"));
        assertFalse(setting.containsKey("search_by_phone"));
        assertEquals(1, saved().setting.search_by_short);

        // With uid 999 the server is expected to answer with an error toast. Neither the screen's
        // userInfo nor the saved user changes, so only a successful reply is stored.
        AppConfig.setUid("999");
        secure.shortIdSwitch.performClick();
        Start.settle();
        assertEquals("user not found: 999", ShadowToast.getTextOfLatestToast());
        assertEquals(1, secure.userInfo.setting.search_by_short);
        assertEquals(1, saved().setting.search_by_short);
    }

    @Test
    public void manualCheckSaysNewestOrOffersTheUpdateAndTheMenuOpensAScreen() throws Exception {
        SettingActivity settings = open(SettingActivity.class);
        // onVersion(null) is expected to give the newest-version toast and no dialog. A 1.1
        // version instead opens a dialog titled with that version.
        new SettingListener(settings, 0).onVersion(null);
        assertEquals("Already the newest version", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        AppVersion newer = new AppVersion();
        newer.app_version = "1.1";
        newer.download_url = "web/app.apk";
        new SettingListener(settings, 0).onVersion(newer);
        assertEquals("New version 1.1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        new SettingListener(settings, 1).onClick(3);
        assertEquals(WKAboutActivity.class.getName(), next(settings).getComponent().getClassName());
    }
}
