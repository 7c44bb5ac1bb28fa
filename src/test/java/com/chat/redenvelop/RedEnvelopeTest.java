/*
 * Exercises the red-envelope screens end to end against the in-process AppServer: the detail page,
 * the opening popup, the send screen and the wallet. Envelopes are created and claimed directly
 * through EnvelopeEndpoints, then handed to the screens as EnvelopeDetail extras. Screen actions
 * go through the server, and Start.settle waits for the replies. Amounts are stored in hundredths
 * and shown with two decimals, so 520 appears as 5.20, and channel and member records are saved
 * through the IM SDK so that names shown on the pages can be checked.
 */
package com.chat.redenvelop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import appserver.AppServer;
import appserver.EnvelopeEndpoints;
import appserver.UserEndpoints;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.config.AppConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.redenvelop.model.EnvelopeDetail;
import com.chat.redenvelop.pop.RedEnvelopePop;
import com.xinbida.wukongim.db.ChannelMembersDbManager;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelMember;
import com.xinbida.wukongim.manager.ChannelManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import start.Start;
import t4.EventCenter;

@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeTest {
    @Before
    public void setUp() throws Exception {
        // putIfAbsent leaves any existing entry for the uid unchanged. Uid 20001 is the viewer
        // unless send or the wallet test switches it.
        AppServer.start();
        for (String uid : new String[]{"20001", "20002", "20003"}) {
            UserEndpoints.users.putIfAbsent(uid, new JSONObject().fluentPut("uid", uid).fluentPut("account_count", 10000).fluentPut("pay_pwd", "1"));
        }
        AppConfig.setUid("20001");
    }

    /**
     * Sends as 20002 with pay password 1, opens the packet once for each claimer in order, then
     * converts the stored packet to EnvelopeDetail through a JSON round trip, so the detail
     * reflects those claims. The body uses single quotes and unquoted keys, which fastjson's
     * parser accepts.
     */
    static EnvelopeDetail envelope(String channel, int type, String kind, int amount, int num, String... claimers) {
        String id = EnvelopeEndpoints.send("20002", JSON.parseObject("{channel_id:'" + channel + "',channel_type:" + type + ",type:'" + kind
                + "',total_amount:" + amount + ",num:" + num + ",greeting:'Hi',password:'1'}")).getString("packet_id");
        for (String uid : claimers) {
            EnvelopeEndpoints.open(uid, id);
        }
        return JSON.parseObject(EnvelopeEndpoints.packets.get(id).toJSONString(), EnvelopeDetail.class);
    }

    static ActivityController<RedEnvelopeDetailActivity> detail(EnvelopeDetail d) {
        return Robolectric.buildActivity(RedEnvelopeDetailActivity.class, new Intent().putExtra("detail", d)).setup();
    }

    static String text(Object v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Idles the main looper so that listeners notified of the channel change run before the caller
     * asserts.
     */
    static void channel(String id, String name, String remark) {
        WKChannel c = new WKChannel(id, (byte) 1);
        c.channelName = name;
        c.channelRemark = remark;
        ChannelManager.getInstance().saveOrUpdateChannel(c);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void detailWithoutExtraOnlyToasts() {
        RedEnvelopeDetailActivity a = Robolectric.buildActivity(RedEnvelopeDetailActivity.class).setup().get();
        assertEquals("Parameter error", ShadowToast.getTextOfLatestToast());
        // With no detail extra the screen only shows a toast and leaves the sender line empty.
        assertEquals("", text(a.wkVBinding.tvSender));
    }

    @Test
    public void oneToOneDetailOfAClaimedEnvelope() {
        channel("20002", "Friend", null);
        // The viewer's own channel has the remark Me, and the claim row is expected to show it
        // instead of the name Demo.
        channel("20001", "Demo", "Me");
        RedEnvelopeDetailActivity a = detail(envelope("20001", 1, "SINGLE", 520, 1, "20001")).get();
        var b = a.wkVBinding;
        assertEquals("Red envelope from Friend|Hi|5.20|Claimed a red envelope of 5.20|Me", text(b.tvSender) + "|" + text(b.tvGreeting) + "|"
                + text(b.tvAmount) + "|" + text(b.tvRvTitle) + "|" + text(b.rv.getChildAt(0).findViewById(R.id.nameTv)));
        assertEquals(View.GONE, b.tvRefund.getVisibility());
        int[] at = new int[2];
        b.backIv.getLocationOnScreen(at);
        // The back icon must sit at or below the action bar's height, so it is not drawn under the
        // bar.
        assertTrue(at[1] >= a.getActionBar().getHeight());
    }

    @Test
    public void finishedLuckyGroupEnvelopeMarksBestLuckAndFillsSenderOnRefresh() {
        for (String uid : new String[]{"20001", "20003"}) {
            WKChannelMember m = new WKChannelMember();
            m.channelID = "g1";
            m.channelType = 2;
            m.memberUID = uid;
            m.memberName = "name" + uid;
            ChannelMembersDbManager.getInstance().insertOrUpdate(m);
        }
        // 1000 split two ways fills the title as 2/2 claimed, 10.00/10.00. Claim rows follow claim
        // order, so 20003 is the second row and shows its member name.
        ActivityController<RedEnvelopeDetailActivity> c = detail(envelope("g1", 2, "LUCKY_SPLIT", 1000, 2, "20001", "20003"));
        RedEnvelopeDetailActivity a = c.get();
        assertEquals("2/2 claimed, 10.00/10.00", text(a.wkVBinding.tvRvTitle));
        // The larger claim gets the best-luck mark; on a tie, index 0 is chosen.
        int best = a.detail.claims.get(0).amount >= a.detail.claims.get(1).amount ? 0 : 1;
        assertEquals(View.VISIBLE, a.wkVBinding.rv.getChildAt(best).findViewById(R.id.bestLuckTv).getVisibility());
        assertEquals("name20003", text(a.wkVBinding.rv.getChildAt(1).findViewById(R.id.nameTv)));
        // Saving the sender's channel while the page is live updates the sender line. After
        // destroy, a rename no longer reaches the page.
        channel("20002", "Sender", null);
        assertEquals("Red envelope from Sender", text(a.wkVBinding.tvSender));
        c.destroy();
        channel("20002", "Renamed", null);
        assertEquals("Red envelope from Sender", text(a.wkVBinding.tvSender));
    }

    @Test
    public void popupOpensOnTheServerShowsTheClaimThenDetails() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RedEnvelopePop pop = new RedEnvelopePop(host, envelope("20001", 1, "SINGLE", 520, 1));
        pop.show();
        for (int id : new int[]{R.id.closeTv, R.id.tvGreeting, R.id.detailTv}) {
            assertEquals(Color.WHITE, ((TextView) pop.findViewById(id)).getCurrentTextColor());
        }
        // An empty UserInfoEntity is saved so the wallet starts without a real balance. The wallet
        // is opened before the claim so that its update afterwards can be checked.
        AppConfig.saveUserInfo(new UserInfoEntity());
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        pop.openView.performClick();
        // The flip is started and the open view disabled at once, before any server reply.
        assertTrue(pop.flipAnimator.isStarted() && !pop.openView.isEnabled());
        Start.settle();
        // Settling delivers the claim reply, and advancing the main looper by one second runs UI
        // work that was posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("5.20", text(pop.findViewById(R.id.tvAmount)));
        // The wallet must show the server's balance for 20001, in hundredths, divided by 100 with
        // two decimals. This shows that a claim refreshes a wallet that is already open.
        assertEquals(String.format("%.2f", UserEndpoints.users.get("20001").getLongValue("account_count") / 100.0), text(wallet.wkVBinding.balanceAmountTv));
        assertEquals("FINISHED", pop.detail.status);
        pop.findViewById(R.id.detailTv).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        // The detail button starts the detail screen for the same packet and dismisses the popup.
        assertEquals(pop.detail.packetId, next.getParcelableExtra("detail", EnvelopeDetail.class).packetId);
        assertFalse(pop.isShowing());
    }

    @Test
    public void popupOpenOfAClaimedEnvelopeShowsTheErrorAndCloses() throws Exception {
        // The envelope is already claimed by 20001 before the popup opens it, so the server
        // rejects the open.
        RedEnvelopePop pop = new RedEnvelopePop(Robolectric.buildActivity(Activity.class).setup().get(), envelope("20001", 1, "SINGLE", 100, 1, "20001"));
        pop.show();
        pop.openView.performClick();
        Start.settle();
        assertEquals("already claimed", ShadowToast.getTextOfLatestToast());
        // After the error the open view is enabled again, and closing stops the flip and dismisses
        // the popup.
        assertTrue(pop.openView.isEnabled());
        pop.findViewById(R.id.closeTv).performClick();
        assertFalse(pop.flipAnimator.isStarted());
        assertFalse(pop.isShowing());
    }

    /**
     * Replaces the user with the given balance (in hundredths) and pay password, and switches the
     * current uid to it. It then enters greeting Hello and the amount, taps send on a one-to-one
     * envelope for channel 20009, and settles before returning.
     */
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
        // 0.00 fails the minimum check, and the loading popup must not be left showing.
        assertEquals("The amount must be at least 0.01", text(a.wkVBinding.errorTipTv));
        assertFalse(a.loadingPopup.isShowing());
        a.wkVBinding.edtAmount.setText("");
        assertFalse(a.wkVBinding.tvSend.isEnabled());
        // Appending one character at a time runs the filter on each keystroke. After 12.34, the
        // third decimal 5, the second point and the 6 are all rejected, so the total reads 12.34.
        for (String c : "12.345.6".split("")) {
            a.wkVBinding.edtAmount.append(c);
        }
        assertEquals("12.34", text(a.wkVBinding.tvTotalAmount));
        assertTrue(a.wkVBinding.tvSend.isEnabled());
        assertEquals(Color.WHITE, a.wkVBinding.tvSend.getCurrentTextColor());
    }

    @Test
    public void sendWithoutPayPasswordOrOverTheBalance() throws Exception {
        SingleSendActivity a = send("30002", 100, null, "1");
        // Without a pay password the screen shows a toast and starts PayPwdActivity instead of
        // paying.
        assertEquals("Set a pay password first", ShadowToast.getTextOfLatestToast());
        assertEquals(PayPwdActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A balance of 100 is 1.00, so 1.01 exceeds it by one hundredth and shows the balance
        // error.
        a = send("30003", 100, "1", "1.01");
        assertEquals("Not enough balance in the wallet", text(a.wkVBinding.errorTipTv));
        assertFalse(a.loadingPopup.isShowing());
    }

    @Test
    public void sendPaysTheExactAmountWithTheGreetingOfThatMoment() throws Exception {
        SingleSendActivity a = send("30004", 1000, "1", "0.29");
        AppConfig.saveUserInfo(new UserInfoEntity());
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        AlertDialog pay = ShadowAlertDialog.getLatestAlertDialog();
        // The greeting is changed after the pay dialog appears and before its password is
        // confirmed. The stored greeting Later therefore shows that the greeting is read when
        // payment is confirmed.
        a.wkVBinding.edtGreeting.setText("Later");
        ((EditText) shadowOf(pay).getView()).setText("1");
        pay.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Start.settle();
        JSONObject p = EnvelopeEndpoints.packets.values().stream().filter(x -> "30004".equals(x.getString("senderUid"))).findFirst().get();
        // 0.29 is sent as 29 hundredths with count 1 to channel 20009, and the balance of 1000
        // drops to 971, shown as 9.71.
        assertEquals("29 1 Later 20009", p.get("totalAmount") + " " + p.get("totalCount") + " " + p.getJSONObject("metadata").get("greeting") + " " + p.get("channelId"));
        assertEquals("9.71", text(wallet.wkVBinding.balanceAmountTv));
        assertTrue(a.isFinishing());
    }

    @Test
    public void walletBalanceTabsBillsEventAndBack() throws Exception {
        UserInfoEntity user = new UserInfoEntity();
        // 12345 hundredths is shown as 123.45.
        user.account_count = 12345;
        AppConfig.saveUserInfo(user);
        AppConfig.setUid("40001");
        // One income bill of 520 and one expense bill of 100 are recorded for 40001, and the first
        // page lists both.
        EnvelopeEndpoints.bill("40001", "In", 1, 520);
        EnvelopeEndpoints.bill("40001", "Out", 2, 100);
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class).setup().get();
        Start.settle();
        assertEquals("123.45", text(a.wkVBinding.balanceAmountTv));
        assertEquals("Expenditure", a.wkVBinding.tabLayout.h(2).getText().toString());
        ViewGroup page = (ViewGroup) a.wkVBinding.vp.getChildAt(0);
        assertEquals(2, ((ViewGroup) page.getChildAt(0)).getChildCount());
        // Selecting the Expenditure tab shows only the Out bill, with 100 rendered as -1.00.
        a.wkVBinding.tabLayout.h(2).view.performClick();
        Start.settle();
        page = (ViewGroup) ((ViewGroup) a.wkVBinding.vp.getChildAt(0)).getChildAt(0);
        assertEquals("Out  -1.00", text(page.getChildAt(0)));
        user.account_count = 500;
        AppConfig.saveUserInfo(user);
        // Posting update_user_account_count makes the wallet reread the saved user, so 500 is
        // shown as 5.00 without reopening.
        EventCenter.instance.post("update_user_account_count", null);
        assertEquals("5.00", text(a.wkVBinding.balanceAmountTv));
        a.wkVBinding.backIv.performClick();
        assertTrue(a.isFinishing());
    }
}
