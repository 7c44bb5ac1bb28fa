/*
 * Plain data pair of a robot_id and a long version, with an empty constructor and one that sets
 * both fields.
 */
package com.chat.uikit.robot.entity;

public class WKRobotEntity {
    public String robot_id;
    public long version;

    public WKRobotEntity() {
    }

    public WKRobotEntity(String robot_id, long version) {
        this.robot_id = robot_id;
        this.version = version;
    }
}
