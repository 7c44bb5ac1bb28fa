package com.chat.uikit.enity;

public class UserInfo {
    public String uid, name;
    public GroupMember group_member;

    public static class GroupMember {
        public String uid, remark, name, group_no, invite_uid, username, updated_at, created_at;
        public int is_deleted, role, status, robot;
        public long version, forbidden_expir_time;
    }
}
