package com.chat.redenvelop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import appserver.AppServer;
import appserver.EnvelopeEndpoints;
import appserver.UserEndpoints;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.config.AppConfig;
import com.chat.base.entity.UserInfoEntity;
import com.xinbida.wukongim.entity.WKChannel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import start.Start;
import t4.EventCenter;

@RunWith(RobolectricTestRunner.class)
public class SendAndWalletTest {
    @Before
    public void setUp() throws Exception {
        AppServer.start();
    }

    static String text(Object v) {
        return ((TextView) v).getText().toString();
    }

    static SingleSendActivity send(String uid, long balance, String pwd, String amount) throws Exception {
        UserEndpoints.users.put(uid, new JSONObject().fluentPut("uid", uid).fluentPut("account_count", balance).fluentPut("pay_pwd", pwd));
        AppConfig.setUid(uid);
        SingleSendActivity a = Robolectric.buildActivity(SingleSendActivity.class, new Intent().putExtra("channel", new WKChannel("20009", (byte) 1))).setup().get();
        a.wkVBinding.edtGreeting.setText("Hello");
        a.wkVBinding.edtAmount.setText(amount);
        a.wkVBinding.tvSend.performClick();
        Start.settle();
        return a;
    }

    @Test
    public void sendAmountFilterTotalAndMinimum() throws Exception {
        SingleSendActivity a = send("30001", 100, "1", "0.00");
        assertEquals("The amount must be at least 0.01", text(a.wkVBinding.errorTipTv));
        assertFalse(a.loadingPopup.isShowing());
        a.wkVBinding.edtAmount.setText("");
        assertFalse(a.wkVBinding.tvSend.isEnabled());
        for (String c : "12.345.6".split("")) a.wkVBinding.edtAmount.append(c);
        assertEquals("12.34", text(a.wkVBinding.tvTotalAmount));
        assertTrue(a.wkVBinding.tvSend.isEnabled());
    }

    @Test
    public void sendWithoutPayPasswordOrOverTheBalance() throws Exception {
        SingleSendActivity a = send("30002", 100, null, "1");
        assertEquals("Set a pay password first", ShadowToast.getTextOfLatestToast());
        assertEquals(PayPwdActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a = send("30003", 100, "1", "1.01");
        assertEquals("Not enough balance in the wallet", text(a.wkVBinding.errorTipTv));
        assertFalse(a.loadingPopup.isShowing());
    }

    @Test
    public void sendPaysTheExactAmountWithTheGreetingOfThatMoment() throws Exception {
        SingleSendActivity a = send("30004", 1000, "1", "0.29");
        AlertDialog pay = ShadowAlertDialog.getLatestAlertDialog();
        a.wkVBinding.edtGreeting.setText("Later");
        ((EditText) shadowOf(pay).getView()).setText("1");
        pay.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Start.settle();
        JSONObject p = EnvelopeEndpoints.packets.values().stream().filter(x -> "30004".equals(x.getString("senderUid"))).findFirst().get();
        assertEquals("29 1 Later 20009", p.get("totalAmount") + " " + p.get("totalCount") + " " + p.getJSONObject("metadata").get("greeting") + " " + p.get("channelId"));
        assertEquals(971, UserEndpoints.users.get("30004").getIntValue("account_count"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void walletBalanceTabsBillsEventAndBack() throws Exception {
        UserInfoEntity user = new UserInfoEntity();
        user.account_count = 12345;
        AppConfig.saveUserInfo(user);
        AppConfig.setUid("40001");
        EnvelopeEndpoints.bill("40001", "In", 1, 520);
        EnvelopeEndpoints.bill("40001", "Out", 2, 100);
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class).setup().get();
        Start.settle();
        assertEquals("123.45", text(a.wkVBinding.balanceAmountTv));
        assertEquals("Expenditure", a.wkVBinding.tabLayout.h(2).getText().toString());
        ViewGroup page = (ViewGroup) a.wkVBinding.vp.getChildAt(0);
        assertEquals(2, ((ViewGroup) page.getChildAt(0)).getChildCount());
        a.wkVBinding.tabLayout.h(2).view.performClick();
        Start.settle();
        page = (ViewGroup) ((ViewGroup) a.wkVBinding.vp.getChildAt(0)).getChildAt(0);
        assertEquals("Out  -1.00", text(page.getChildAt(0)));
        user.account_count = 500;
        AppConfig.saveUserInfo(user);
        EventCenter.instance.post("update_user_account_count", null);
        assertEquals("5.00", text(a.wkVBinding.balanceAmountTv));
        a.wkVBinding.backIv.performClick();
        assertTrue(a.isFinishing());
    }
}
