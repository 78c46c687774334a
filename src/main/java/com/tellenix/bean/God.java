package com.tellenix.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 数据类的基类：可序列化，可转成 JSON
 */
public class God implements Serializable {

    public String toJson() {
        return new Gson().toJson(this);
    }
}
