// Stand-in for the WuKongIM SDK robot entity.
package com.xinbida.wukongim.entity;

public class WKRobot {
    public String robotID;
    public long version;
}
