/*
 * Wraps one WKMsg in a public mutable field that callers may replace.
 */
package msgitem;

import com.xinbida.wukongim.entity.WKMsg;

/** One message of the chat list. */
public class MsgItem {
    public WKMsg wkMsg;

    public MsgItem(WKMsg wkMsg) {
        this.wkMsg = wkMsg;
    }
}
