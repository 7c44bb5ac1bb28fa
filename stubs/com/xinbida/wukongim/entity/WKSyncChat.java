// Stand-in for the WuKongIM SDK conversation-sync reply.
package com.xinbida.wukongim.entity;

import java.util.ArrayList;
import java.util.List;

public class WKSyncChat {
    public List<WKMsg> conversations = new ArrayList<>();
}
