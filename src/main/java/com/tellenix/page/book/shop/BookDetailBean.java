package com.tellenix.page.book.shop;

import androidx.annotation.Keep;

/**
 * 图书详情，没有这本书时 detail 为空
 */
@Keep
public class BookDetailBean {

    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    @Keep
    public static class DetailBean {
        private int id;
        private String name;
        private double price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }
    }
}
