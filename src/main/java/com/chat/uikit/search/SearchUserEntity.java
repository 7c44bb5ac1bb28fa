/*
 * A search hit: a showApply flag and a nested Data holding uid and name.
 */
package com.chat.uikit.search;

public class SearchUserEntity {
    public boolean showApply;
    public Data data;

    public static class Data {
        public String uid;
        public String name;
    }
}
