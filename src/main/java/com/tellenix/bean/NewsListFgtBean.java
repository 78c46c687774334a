package com.tellenix.bean;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.List;

/**
 * 栏目资讯的一页
 */
@Keep
public class NewsListFgtBean {

    private List<NewsFgtBean.NewsItemBean> list;

    public List<NewsFgtBean.NewsItemBean> getList() {
        return list;
    }

    /**
     * 解析失败时返回 null
     */
    public static NewsListFgtBean objectFromData(String str) {
        try {
            return new Gson().fromJson(str, NewsListFgtBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
