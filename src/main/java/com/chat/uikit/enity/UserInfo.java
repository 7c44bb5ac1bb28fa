/*
 * Holds a user's uid and name and, in group_member, that user's membership record in a group.
 * MemberPickerActivity reads each GroupMember's name.
 */
package com.chat.uikit.enity;

public class UserInfo {
    public String uid;
    public String name;
    public GroupMember group_member;

    public static class GroupMember {
        public String uid;
        public String remark;
        public String name;
        public String group_no;
        public String invite_uid;
        public String username;
        public String updated_at;
        public String created_at;
        public int is_deleted;
        public int role;
        public int status;
        public int robot;
        public long version;
        public long forbidden_expir_time;
    }
}
