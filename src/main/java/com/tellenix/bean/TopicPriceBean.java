/*
 * Gson model of a price response whose nested PriceBean carries a memo string that itself holds
 * JSON. getDescribes decodes that memo into a list of Describe name and description pairs. It
 * returns null when the memo is empty or cannot be parsed, and logs the parse failure.
 */
package com.tellenix.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellenix.util.AppLogger;
import com.tellenix.util.GsonUtil;
import com.tellenix.util.StringUtils;

import java.lang.reflect.Type;
import java.util.List;

public class TopicPriceBean extends God {

    private String basepath;
    private int code;
    private PriceBean price;

    public static TopicPriceBean objectFromData(String str) {

        return new Gson().fromJson(str, TopicPriceBean.class);
    }

    public String getBasepath() {
        return basepath;
    }

    public int getCode() {
        return code;
    }

    public PriceBean getPrice() {
        return price;
    }

    public void setBasepath(String basepath) {
        this.basepath = basepath;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public static class PriceBean extends PricesBean {
        /**
         * Callers must handle null, which is returned both for an empty memo and after a logged
         * parse error. The anonymous TypeToken subclass keeps the generic List<Describe> type,
         * which a plain class literal would lose to erasure.
         */
        public List<Describe> getDescribes() {
            if (StringUtils.isEmpty(getMemo())) {
                return null;
            }
            try {
                Type listType = new TypeToken<List<Describe>>() {
                }.getType();
                return (List<Describe>) GsonUtil.fromJsonList(getMemo(), listType);
            } catch (Exception e) {
                AppLogger.errorByClass(TopicPriceBean.class, e);
                return null;
            }
        }
    }

    public static class Describe extends God {

        private String name;
        private String desc;

        /**
         * Builds a fresh Gson on each call. Malformed input makes fromJson throw rather than
         * return null.
         */
        public static Describe objectFromData(String str) {

            return new Gson().fromJson(str, Describe.class);
        }

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
