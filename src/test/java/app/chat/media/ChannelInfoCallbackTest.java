package app.chat.media;

import static common.MsgStoreHolder.instance;
import static org.junit.Assert.assertEquals;

import com.chat.base.entity.ChannelInfoEntity;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelInfoCallbackTest {
    @Test
    public void replyStoresReadSeqAndScanFlagOnlyWhenExtraHasIt() {
        ChannelInfoEntity data = new ChannelInfoEntity();
        data.max_message_seq = 42;
        data.extra = new HashMap<>();
        data.extra.put("allow_member_scan_member_info", 1);
        ChannelInfoCallback callback = new ChannelInfoCallback("g1", (byte) 2);
        callback.onResult(200, "", data);
        data.max_message_seq = 43;
        data.extra = null;
        callback.onResult(200, "", data);
        callback.onResult(200, "", null);
        assertEquals(43, instance.getMaxReadSeq("g1", (byte) 2));
        assertEquals(1, instance.getAllowMemberScan("g1", (byte) 2));
    }
}
