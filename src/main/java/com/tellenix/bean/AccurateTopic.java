/*
 * Models a topic that holds a list of units, where each unit holds a list of chapters; every node
 * class extends God. The top level also carries a VIP flag and a price. Each Chapter carries a
 * question total, its parent id and an attached DoTopicInfo record. The accessors read and write
 * fields directly with no copying or null handling, so a returned list is the same instance the
 * object holds, and changes through it alter the object.
 */
package com.tellenix.bean;

import com.tellenix.bean.topicInfo.DoTopicInfo;

import java.util.List;

public class AccurateTopic extends God{

    private boolean isvip8;
    private PriceBean price;
    private List<Unit> charpters;

    public List<Unit> getCharpters() {
        return charpters;
    }

    public PriceBean getPrice() {
        return price;
    }

    public boolean isIsvip8() {
        return isvip8;
    }

    public void setCharpters(List<Unit> charpters) {
        this.charpters = charpters;
    }

    public void setIsvip8(boolean isvip8) {
        this.isvip8 = isvip8;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    /**
     * Adds nothing to PricesBean; it gives the price field a distinct nested type.
     */
    public static class PriceBean extends PricesBean{

    }

    public static class Unit extends God{

        /**
         * Capitalized field name, while Chapter's counterpart is the lowercase parentId; any
         * serializer that works from field names treats the two as different keys.
         */
        private String ParentId;
        private String charpterId;
        private String charpterName;
        private List<Chapter> list;



        public String getCharpterId() {
            return charpterId;
        }

        public String getCharpterName() {
            return charpterName;
        }

        public List<Chapter> getList() {
            return list;
        }

        public String getParentId() {
            return ParentId;
        }

        public void setCharpterId(String charpterId) {
            this.charpterId = charpterId;
        }

        public void setCharpterName(String charpterName) {
            this.charpterName = charpterName;
        }

        public void setList(List<Chapter> list) {
            this.list = list;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }

        /**
         * Leaf of the tree; getTotal returns the stored int as set, with 0 when it was never
         * assigned.
         */
        public static class Chapter extends God{

            private String charpterId;
            private String charpterName;
            private int total;
            private String parentId;
            /**
             * Links the chapter to a DoTopicInfo record instead of holding a plain value; it stays
             * null until setDoTopicInfo is called.
             */
            private DoTopicInfo doTopicInfo;



            public String getCharpterId() {
                return charpterId;
            }

            public String getCharpterName() {
                return charpterName;
            }

            public DoTopicInfo getDoTopicInfo() {
                return doTopicInfo;
            }

            public String getParentId() {
                return parentId;
            }

            public int getTotal() {
                return total;
            }

            public void setCharpterId(String charpterId) {
                this.charpterId = charpterId;
            }

            public void setCharpterName(String charpterName) {
                this.charpterName = charpterName;
            }

            public void setDoTopicInfo(DoTopicInfo doTopicInfo) {
                this.doTopicInfo = doTopicInfo;
            }

            /**
             * The parameter is named ParentId, but it sets the lowercase parentId field.
             */
            public void setParentId(String ParentId) {
                this.parentId = ParentId;
            }

            public void setTotal(int total) {
                this.total = total;
            }

        }
    }


}
