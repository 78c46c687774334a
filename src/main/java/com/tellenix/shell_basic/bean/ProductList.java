/*
 * Holds a list of ListBean entries whose numeric fields are boxed Integers, so an absent value
 * stays null instead of 0 and unboxing it throws.
 */
package com.tellenix.shell_basic.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Function: 查询贴片广告使用的bean
 */
@Keep
public class ProductList {

    public List<ListBean> list;

    @Keep
    public static class ListBean {

        public Integer course_id;
        public String product_cname;
        public String product_type;
        public String display_mode;
        public Integer id;
        public String product_name;

        /**
         * Sets only the two names; every other field stays null, and with no no-arg constructor
         * declared, new ListBean() does not compile.
         */
        public ListBean(String product_cname, String product_name){
            this.product_cname=product_cname;
            this.product_name=product_name;
        }

        public Integer info_id;
        public String free_img;
        public Integer everyday_test;
        public Integer every_test_use;
    }
}
