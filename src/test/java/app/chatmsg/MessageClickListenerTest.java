package app.chatmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import appserver.AppServer;
import appserver.EnvelopeEndpoints;
import appserver.FileEndpoints;
import appserver.UserEndpoints;

import audio.PlayerHolder;

import com.alibaba.fastjson.JSON;
import com.chat.base.config.AppConfig;
import com.chat.base.config.ChatConfig;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.redenvelop.RedEnvelopeDetailActivity;
import com.chat.redenvelop.model.RedEnvelopContent;
import com.chat.redenvelop.pop.RedEnvelopePop;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.msgmodel.WKMessageContent;
import com.xinbida.wukongim.msgmodel.WKVoiceContent;

import java.io.File;

import msgitem.MsgItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import start.Start;
import voice.VoiceHolder;

@RunWith(RobolectricTestRunner.class)
public class MessageClickListenerTest {
    Activity activity;

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        for (String uid : new String[]{"30001", "30002"}) {
            UserEndpoints.users.putIfAbsent(uid, JSON.parseObject("{uid:'" + uid + "',account_count:1000,pay_pwd:'123456'}"));
        }
        AppConfig.setUid("30001");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static MsgItem item(String no, WKMessageContent content) {
        WKMsg msg = new WKMsg();
        msg.clientMsgNO = no;
        msg.channelID = "ch";
        msg.channelType = 1;
        msg.baseContentMsgModel = content;
        return new MsgItem(msg);
    }

    @Test
    public void envelopeBubbleAsksTheServerThenOpensThePopupOrTheDetails() throws Exception {
        VelmeTixHolder holder = new VelmeTixHolder(activity);
        holder.convert(item("e0", new RedEnvelopContent())).performClick();
        assertEquals("Parameter error", ShadowToast.getTextOfLatestToast());
        RedEnvelopContent content = new RedEnvelopContent();
        content.packet = new RedEnvelopContent.Packet();
        content.packet.packet_id = EnvelopeEndpoints.send("30002", JSON.parseObject("{channel_id:'30001',channel_type:1,type:'SINGLE',"
                + "total_amount:100,num:1,greeting:'Hi',password:'123456'}")).getString("packet_id");
        LinearLayout bubble = holder.convert(item("e1", content));
        bubble.performClick();
        assertTrue(holder.opening);
        Start.settle();
        assertFalse(holder.opening);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RedEnvelopePop);
        EnvelopeEndpoints.open("30001", content.packet.packet_id);
        bubble.performClick();
        Start.settle();
        assertEquals("Claimed", ((TextView) bubble.getChildAt(2)).getText().toString());
        assertEquals(RedEnvelopeDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void voiceIsDownloadedAndPlayedThenATapPausesIt() throws Exception {
        FileEndpoints.files.put("voice/v1.amr", new byte[]{1, 2, 3});
        WKVoiceContent voice = new WKVoiceContent();
        voice.url = "file/preview/voice/v1.amr";
        LinearLayout bubble = new VoiceHolder(activity).convert(item("v1", voice), WKChatIteMsgFromType.RECEIVED);
        bubble.performClick();
        Start.settle();
        String path = ChatConfig.fileCacheDir + "1/ch/v1.amr";
        assertEquals(path, voice.localPath);
        assertEquals(3, new File(path).length());
        assertEquals("v1", PlayerHolder.player.playingId);
        assertTrue(PlayerHolder.player.mediaPlayer.isPlaying());
        bubble.performClick();
        assertFalse(PlayerHolder.player.mediaPlayer.isPlaying());
    }

    @Test
    public void aTapOnAnotherVoiceSwitchesAndAMissingFileOnlyResets() throws Exception {
        VoiceHolder holder = new VoiceHolder(activity);
        WKVoiceContent first = new WKVoiceContent(), second = new WKVoiceContent(), gone = new WKVoiceContent();
        first.localPath = File.createTempFile("voice", ".amr").getPath();
        second.localPath = File.createTempFile("voice", ".amr").getPath();
        gone.localPath = "/nonexistent/c.amr";
        holder.convert(item("a", first), WKChatIteMsgFromType.SEND).performClick();
        assertEquals("a", PlayerHolder.player.playingId);
        LinearLayout secondBubble = holder.convert(item("b", second), WKChatIteMsgFromType.RECEIVED);
        secondBubble.performClick();
        assertEquals("b", PlayerHolder.player.playingId);
        assertTrue(VoiceHolder.playingView == secondBubble.getChildAt(0));
        PlayerHolder.player.mediaPlayer.pause();
        holder.convert(item("c", gone), WKChatIteMsgFromType.RECEIVED).performClick();
        assertEquals("b", PlayerHolder.player.playingId);
        assertEquals(null, VoiceHolder.playingView);
    }
}
