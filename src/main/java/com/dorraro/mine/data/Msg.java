package com.dorraro.mine.data;

/**
 * One online status of a Root, with the JSON field names the server uses.
 */
public class Msg {
    public String id;
    public String video;
    public String thum;
    /**
     * Nested objects, read as count.like_count and user_info.username.
     */
    public Count count;
    public UserInfo user_info;

    public static class Count {
        public int like_count;
    }

    public static class UserInfo {
        public String username;
        public String profile_pic;
    }
}
