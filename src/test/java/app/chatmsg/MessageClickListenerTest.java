/*
 * Robolectric tests of what a tap on a message bubble does: the envelope holder asks the server
 * about the packet, and the voice holder downloads and plays audio through the shared PlayerHolder
 * player. setUp seeds users 30001 and 30002 with balances and a pay password, makes 30001 current,
 * starts a bare activity and gives every media source a 1000 ms duration so MediaPlayer can
 * prepare. item() wraps content in a message in channel ch of type 1.
 */
package app.chatmsg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.*;

import appserver.*;

import audio.PlayerHolder;

import com.alibaba.fastjson.JSON;
import com.chat.base.config.*;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.redenvelop.model.RedEnvelopContent;
import com.chat.redenvelop.pop.RedEnvelopePop;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.msgmodel.*;

import java.io.File;

import msgitem.MsgItem;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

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

    LinearLayout voice(String no, String localPath) throws Exception {
        WKVoiceContent content = new WKVoiceContent();
        content.localPath = localPath;
        content.url = "file/preview/voice/v1.amr";
        // A null localPath makes the tap download the file from url before it plays.
        return new VoiceHolder(activity).convert(item(no, content), WKChatIteMsgFromType.RECEIVED);
    }

    @Test
    public void envelopeBubbleAsksTheServerThenOpensThePopupOrTheDetails() throws Exception {
        VelmeTixHolder holder = new VelmeTixHolder(activity);
        holder.convert(item("e0", new RedEnvelopContent())).performClick();
        // Content without a packet is rejected at once with a toast.
        assertEquals("Parameter error", ShadowToast.getTextOfLatestToast());
        RedEnvelopContent content = new RedEnvelopContent();
        content.packet = new RedEnvelopContent.Packet();
        content.packet.packet_id = EnvelopeEndpoints.send("30002", JSON.parseObject("{channel_id:'30001',channel_type:1,type:'SINGLE',"
                + "total_amount:100,num:1,password:'123456'}")).getString("packet_id");
        LinearLayout bubble = holder.convert(item("e1", content));
        bubble.performClick();
        // The opening flag is set while the status request is in flight and cleared once the reply
        // arrives, so it blocks a second open until then.
        assertTrue(holder.opening);
        Start.settle();
        assertFalse(holder.opening);
        // An unopened packet brings up the open popup.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RedEnvelopePop);
        EnvelopeEndpoints.open("30001", content.packet.packet_id);
        bubble.performClick();
        Start.settle();
        // Once the packet has been opened on the server, the bubble's third child reads Claimed
        // and a tap starts the details screen with the packet detail.
        assertEquals("Claimed", ((TextView) bubble.getChildAt(2)).getText().toString());
        assertNotNull(shadowOf(activity).getNextStartedActivity().getParcelableExtra("detail"));
    }

    @Test
    public void voiceIsDownloadedAndPlayedThenATapPausesIt() throws Exception {
        FileEndpoints.files.put("voice/v1.amr", new byte[]{1, 2, 3});
        LinearLayout bubble = voice("v1", null);
        bubble.performClick();
        Start.settle();
        // The download is stored under fileCacheDir as channel type, channel id and then the file
        // name taken from the url.
        assertEquals(3, new File(ChatConfig.fileCacheDir + "1/ch/v1.amr").length());
        assertEquals("v1", PlayerHolder.player.playingId);
        assertTrue(PlayerHolder.player.mediaPlayer.isPlaying());
        // A second tap on the bubble that is playing pauses it.
        bubble.performClick();
        assertFalse(PlayerHolder.player.mediaPlayer.isPlaying());
    }

    @Test
    public void aTapOnAnotherVoiceSwitchesAndAMissingFileOnlyResets() throws Exception {
        voice("a", File.createTempFile("voice", ".amr").getPath()).performClick();
        LinearLayout second = voice("b", File.createTempFile("voice", ".amr").getPath());
        second.performClick();
        // A tap on another voice switches the player, and the playing view moves to the new
        // bubble's first child.
        assertEquals("b", PlayerHolder.player.playingId);
        assertSame(second.getChildAt(0), VoiceHolder.playingView);
        PlayerHolder.player.mediaPlayer.pause();
        // A local file that does not exist leaves the player on b and only clears the playing
        // view.
        voice("c", "/nonexistent/c.amr").performClick();
        assertEquals("b", PlayerHolder.player.playingId);
        assertNull(VoiceHolder.playingView);
    }
}
