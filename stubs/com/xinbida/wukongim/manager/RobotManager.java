// Stand-in for the WuKongIM SDK robot manager.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.entity.WKRobot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RobotManager {
    private final Map<String, WKRobot> robots = new ConcurrentHashMap<>();

    public void saveOrUpdateRobots(List<WKRobot> list) {
        for (WKRobot r : list) {
            robots.put(r.robotID, r);
        }
    }

    public WKRobot getWithRobotID(String robotID) {
        return robots.get(robotID);
    }

    public List<WKRobot> getWithRobotIds(List<String> ids) {
        List<WKRobot> list = new ArrayList<>();
        for (String id : ids) {
            if (robots.containsKey(id)) {
                list.add(robots.get(id));
            }
        }
        return list;
    }
}
