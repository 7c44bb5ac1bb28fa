package com.chat.redenvelop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import appserver.AppServer;
import appserver.EnvelopeEndpoints;
import appserver.UserEndpoints;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.config.AppConfig;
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
import org.robolectric.shadows.ShadowToast;

import start.Start;

@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeTest {
    @Before
    public void setUp() throws Exception {
        AppServer.start();
        for (String uid : new String[]{"20001", "20002", "20003"}) {
            JSONObject u = new JSONObject();
            u.put("uid", uid);
            u.put("account_count", 10000);
            u.put("pay_pwd", "123456");
            UserEndpoints.users.putIfAbsent(uid, u);
        }
        AppConfig.setUid("20001");
    }

    static String send(String channelId, int channelType, String type, int amount, int num) {
        return EnvelopeEndpoints.send("20002", JSON.parseObject("{channel_id:'" + channelId + "',channel_type:" + channelType + ",type:'"
                + type + "',total_amount:" + amount + ",num:" + num + ",greeting:'Hi',password:'123456'}")).getString("packet_id");
    }

    static EnvelopeDetail detail(String packetId) {
        return JSON.parseObject(EnvelopeEndpoints.packets.get(packetId).toJSONString(), EnvelopeDetail.class);
    }

    static ActivityController<RedEnvelopeDetailActivity> open(EnvelopeDetail detail) {
        Intent intent = new Intent().putExtra("detail", detail);
        return Robolectric.buildActivity(RedEnvelopeDetailActivity.class, intent).setup();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void detailWithoutExtraOnlyToasts() {
        RedEnvelopeDetailActivity a = Robolectric.buildActivity(RedEnvelopeDetailActivity.class).setup().get();
        assertEquals("Parameter error", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, R.id.tvSender));
        assertFalse(a.isFinishing());
    }

    @Test
    public void oneToOneDetailOfAClaimedEnvelope() {
        WKChannel friend = new WKChannel("20002", (byte) 1);
        friend.channelName = "Friend";
        WKChannel me = new WKChannel("20001", (byte) 1);
        me.channelName = "Demo";
        me.channelRemark = "Me";
        ChannelManager.getInstance().saveOrUpdateChannel(friend);
        ChannelManager.getInstance().saveOrUpdateChannel(me);
        String id = send("20001", 1, "SINGLE", 520, 1);
        EnvelopeEndpoints.open("20001", id);
        RedEnvelopeDetailActivity a = open(detail(id)).get();
        assertEquals("Red envelope from Friend", text(a, R.id.tvSender));
        assertEquals("Hi", text(a, R.id.tvGreeting));
        assertEquals("5.20", text(a, R.id.tvAmount));
        assertEquals(View.GONE, a.findViewById(R.id.tvRefund).getVisibility());
        assertEquals("Claimed a red envelope of 5.20", text(a, R.id.tvRvTitle));
        View row = a.wkVBinding.rv.getChildAt(0);
        assertEquals("Me", ((TextView) row.findViewById(R.id.nameTv)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.bestLuckTv).getVisibility());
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
        String id = send("g1", 2, "LUCKY_SPLIT", 1000, 2);
        EnvelopeEndpoints.open("20001", id);
        EnvelopeEndpoints.open("20003", id);
        ActivityController<RedEnvelopeDetailActivity> c = open(detail(id));
        RedEnvelopeDetailActivity a = c.get();
        assertEquals("2/2 claimed, 10.00/10.00", text(a, R.id.tvRvTitle));
        long first = a.detail.claims.get(0).amount, second = a.detail.claims.get(1).amount;
        int best = first >= second ? 0 : 1;
        assertEquals(View.VISIBLE, a.wkVBinding.rv.getChildAt(best).findViewById(R.id.bestLuckTv).getVisibility());
        assertEquals("name20003", ((TextView) a.wkVBinding.rv.getChildAt(1).findViewById(R.id.nameTv)).getText().toString());

        WKChannel sender = new WKChannel("20002", (byte) 1);
        sender.channelName = "Sender";
        ChannelManager.getInstance().saveOrUpdateChannel(sender);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Red envelope from Sender", text(a, R.id.tvSender));
        c.destroy();
        sender.channelName = "Renamed";
        ChannelManager.getInstance().saveOrUpdateChannel(sender);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Red envelope from Sender", text(a, R.id.tvSender));
    }

    @Test
    public void popupOpensTheEnvelopeOnTheServerAndShowsTheClaimThenDetails() throws Exception {
        String id = send("20001", 1, "SINGLE", 520, 1);
        long before = UserEndpoints.users.get("20001").getLongValue("account_count");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RedEnvelopePop pop = new RedEnvelopePop(host, detail(id));
        pop.show();
        pop.openView.performClick();
        assertTrue(pop.flipAnimator.isStarted());
        assertFalse(pop.openView.isEnabled());
        Start.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("5.20", ((TextView) pop.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals(View.GONE, pop.openView.getVisibility());
        assertEquals(before + 520, UserEndpoints.users.get("20001").getLongValue("account_count"));
        assertEquals("FINISHED", pop.detail.status);

        pop.findViewById(R.id.detailTv).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(RedEnvelopeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getParcelableExtra("detail", EnvelopeDetail.class).packetId);
        assertFalse(pop.isShowing());
    }

    @Test
    public void popupOpenOfAClaimedEnvelopeStopsTheFlipAndShowsTheError() throws Exception {
        String id = send("20001", 1, "SINGLE", 100, 1);
        EnvelopeEndpoints.open("20001", id);
        RedEnvelopePop pop = new RedEnvelopePop(Robolectric.buildActivity(Activity.class).setup().get(), detail(id));
        pop.show();
        pop.openView.performClick();
        Start.settle();
        assertEquals("already claimed", ShadowToast.getTextOfLatestToast());
        assertTrue(pop.openView.isEnabled());
        assertFalse(pop.flipAnimator.isStarted());
        pop.findViewById(R.id.closeTv).performClick();
        assertFalse(pop.isShowing());
    }
}
