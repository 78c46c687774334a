/*
 * Gson model of a video home page response that holds VIP and book lists. Their item classes
 * report fixed item types to a multi-type list adapter.
 */
package com.tellenix.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.tellenix.util.CollectionUtils;

import java.util.List;

public class VideoHomePageBean extends God {

    private String basepath;
    private int code;
    private int onePriceFlag;
    private List<VipsBean> vips;
    private List<BooksBean> books;

    public static VideoHomePageBean objectFromData(String str) {

        return new Gson().fromJson(str, VideoHomePageBean.class);
    }

    /**
     * True only when both lists count as empty by CollectionUtils.isEmpty, so a page with only
     * books is not empty.
     */
    public boolean isEmpty() {
        return CollectionUtils.isEmpty(vips) && CollectionUtils.isEmpty(books);
    }

    public String getBasepath() {
        return basepath;
    }

    public int getCode() {
        return code;
    }

    public List<VipsBean> getVips() {
        return vips;
    }

    public void setBasepath(String basepath) {
        this.basepath = basepath;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class VipsBean extends God implements MultiItemEntity {
        /**
         * Type 2 is the adapter's key for VIP rows and is distinct from the 4 that BooksBean
         * reports.
         */
        public @Override
        int getItemType() {
            return 2;
        }

        private PricesBean price;
        /**
         * Starts at 0 and stays 0 if the JSON omits status.
         */
        private int status = 0;

        public PricesBean getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public void setPrice(PricesBean price) {
            this.price = price;
        }
    }

    public static class BooksBean extends PricesBean {

        @Override
        public int getItemType() {
            return 4;
        }
    }
}
