/*
 * Data holder for a course pricing page: a code, a base path, groups of prices each with a list of
 * items, and VIP status entries. @Keep keeps these classes and their public fields from being
 * removed or renamed by code shrinking. fill should run after the fields are populated, so that
 * each item carries its group's type.
 */
package com.tellenix.shell_basic.bean;

import androidx.annotation.Keep;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

@Keep
public class CoursePageInfo {

    public int code;
    public String basepath;
    public List<PricesBean> prices;
    public List<VipsBean> vips;

    @Keep
    public static class VipsBean {
        public int status;
    }

    @Keep
    public static class PricesBean {

        public String name;
        public String type;
        public List<ListBean> list;

        @Keep
        public static class ListBean {
            /**
             * fill overwrites this with the enclosing PricesBean's type, so any value set before
             * fill is lost.
             */
            public String type;
            public boolean isshu;
            public String adpic;
            public String srange;
            public String name;
            public String memo;
            public String status;
            public String tpl;
            public int discount;
            public int id;
            public double price;
            public double appleprice;
            public boolean ishot;
            public int clickNum;
        }
    }

    /**
     * 设置 type
     */
    public void fill(){
        // Copies each group's type onto every item in its list, overwriting any item type already
        // set. Groups and lists are only walked when CollectionUtils.isNotEmpty accepts them.
        if (CollectionUtils.isNotEmpty(this.prices)){
            for (PricesBean price:prices) {
                if (CollectionUtils.isNotEmpty(price.list)){
                    for (PricesBean.ListBean item:price.list) {
                        // A null group type is copied too, leaving the item's type null.
                        item.type = price.type;
                    }
                }

            }
        }
    }
}
