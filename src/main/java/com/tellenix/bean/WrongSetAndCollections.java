package com.tellenix.bean;

import com.google.gson.Gson;

/**
 * 服务器上的收藏和错题，题目 id 以逗号分隔
 */
public class WrongSetAndCollections {
    private String code;
    private String favorites;
    private String wrongs;

    public static WrongSetAndCollections fromJson(String json) {
        WrongSetAndCollections collections = new Gson().fromJson(json, WrongSetAndCollections.class);
        return collections != null ? collections : new WrongSetAndCollections();
    }

    public String getCode() {
        return code;
    }

    public String getFavorites() {
        return favorites;
    }

    public String getWrongs() {
        return wrongs;
    }
}
