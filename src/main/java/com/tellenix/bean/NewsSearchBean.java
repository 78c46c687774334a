package com.tellenix.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 资讯搜索结果的一页，图片地址相对于 basepath
 */
@Keep
public class NewsSearchBean {

    private String basepath;
    private List<NewsFgtBean.NewsItemBean> list;

    public String getBasepath() {
        return basepath;
    }

    public List<NewsFgtBean.NewsItemBean> getList() {
        return list;
    }
}
