/*
 * Serializable data holder for a priced set of units: the top level carries a flag, one PriceBean
 * and a list of Unit, and each Unit holds a list of Chapter. Unit and Chapter both implement
 * MultiItemEntity with fixed item types 0 and 1, so one multi-type list adapter from that library
 * can show units and their chapters as different rows. Apart from getItemType and toString, every
 * method is a plain getter or setter with no checks. Unset fields therefore keep Java defaults:
 * null, false, 0 or 0.0.
 */
package com.tellenix.shell_basic.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tellenix.contract.topicentity.topicinfo.TopicRecord;

import java.io.Serializable;
import java.util.List;

/**
 * Function: 提分密卷信息
 */

@Keep
public class AccurateTopic  implements Serializable {

    /**
     * Starts false and changes only through setIsvip8; nothing in this class derives it from the
     * price data.
     */
    private boolean isvip8;
    /**
     * Null until setPrice is called; toString then prints "price=null" rather than failing.
     */
    private PriceBean price;
    /**
     * The list given to setCharpters is stored by reference, not copied, so later changes to that
     * list show through getCharpters; it stays null until set.
     */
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

    @Override
    public String toString() {
        // Concatenation turns null fields into the text null and prints the list through
        // List.toString, which calls toString on each Unit; Unit has no override, so units appear
        // in Object's default class-and-hash form.
        return "AccurateTopic{" +
                "isvip8=" + isvip8 +
                ", price=" + price +
                ", charpters=" + charpters +
                '}';
    }

    /**
     * Holds pricing and purchase fields. Amounts come in three forms: price as an int, appleprice
     * as a double, and crmprice and discount as strings, so comparing or adding them needs parsing
     * or conversion first.
     */
    public static class PriceBean implements Serializable {

        private String name;
        private String id;
        private String status;
        private String zhuanye;
        /**
         * An int, so a fractional amount such as 9.9 cannot be held here; appleprice is the only
         * double amount in this class.
         */
        private int price;
        /**
         * Several fields are typed Object, so their runtime type depends on whoever fills them;
         * Java serialization of a PriceBean succeeds only if the values held there are
         * serializable too.
         */
        private Object tpl;
        private Object shulist;
        private String crmstatus;
        private String crmprice;
        private Object crmorderno;
        private String crmMemo;
        private String srange;
        private boolean usemap;
        private String discount;
        private String memo;
        private String adpic;
        private Object appleid;
        private Object livevip;
        private boolean isshu;
        private boolean isxiti;
        private boolean goumai;
        private boolean ishot;
        private double appleprice;
        private int paymode;
        private Object refund;
        private int clickNum;

        public String getAdpic() {
            return adpic;
        }

        public Object getAppleid() {
            return appleid;
        }

        public double getAppleprice() {
            return appleprice;
        }

        public int getClickNum() {
            return clickNum;
        }

        public String getCrmMemo() {
            return crmMemo;
        }

        public Object getCrmorderno() {
            return crmorderno;
        }

        public String getCrmprice() {
            return crmprice;
        }

        public String getCrmstatus() {
            return crmstatus;
        }

        public String getDiscount() {
            return discount;
        }

        public String getId() {
            return id;
        }

        public Object getLivevip() {
            return livevip;
        }

        public String getMemo() {
            return memo;
        }

        public String getName() {
            return name;
        }

        public int getPaymode() {
            return paymode;
        }

        public int getPrice() {
            return price;
        }

        public Object getRefund() {
            return refund;
        }

        public Object getShulist() {
            return shulist;
        }

        public String getSrange() {
            return srange;
        }

        public String getStatus() {
            return status;
        }

        public Object getTpl() {
            return tpl;
        }

        public String getZhuanye() {
            return zhuanye;
        }

        public boolean isGoumai() {
            return goumai;
        }

        public boolean isIshot() {
            return ishot;
        }

        /**
         * The is prefix is added to names that already start with is, giving isIsshu and isIsxiti;
         * under JavaBeans naming these read as properties isshu and isxiti.
         */
        public boolean isIsshu() {
            return isshu;
        }

        public boolean isIsxiti() {
            return isxiti;
        }

        public boolean isUsemap() {
            return usemap;
        }

        public void setAdpic(String adpic) {
            this.adpic = adpic;
        }

        public void setAppleid(Object appleid) {
            this.appleid = appleid;
        }

        public void setAppleprice(double appleprice) {
            this.appleprice = appleprice;
        }

        public void setClickNum(int clickNum) {
            this.clickNum = clickNum;
        }

        public void setCrmMemo(String crmMemo) {
            this.crmMemo = crmMemo;
        }

        public void setCrmorderno(Object crmorderno) {
            this.crmorderno = crmorderno;
        }

        public void setCrmprice(String crmprice) {
            this.crmprice = crmprice;
        }

        public void setCrmstatus(String crmstatus) {
            this.crmstatus = crmstatus;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setGoumai(boolean goumai) {
            this.goumai = goumai;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIshot(boolean ishot) {
            this.ishot = ishot;
        }

        public void setIsshu(boolean isshu) {
            this.isshu = isshu;
        }

        public void setIsxiti(boolean isxiti) {
            this.isxiti = isxiti;
        }

        public void setLivevip(Object livevip) {
            this.livevip = livevip;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaymode(int paymode) {
            this.paymode = paymode;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setRefund(Object refund) {
            this.refund = refund;
        }

        public void setShulist(Object shulist) {
            this.shulist = shulist;

        }

        public void setSrange(String srange) {
            this.srange = srange;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTpl(Object tpl) {
            this.tpl = tpl;
        }

        public void setUsemap(boolean usemap) {
            this.usemap = usemap;
        }

        public void setZhuanye(String zhuanye) {
            this.zhuanye = zhuanye;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes except id; Object-typed fields print
            // through their own toString, or as null when unset.
            return "PriceBean{" +
                    "name='" + name + '\'' +
                    ", id=" + id +
                    ", status='" + status + '\'' +
                    ", zhuanye='" + zhuanye + '\'' +
                    ", price=" + price +
                    ", tpl=" + tpl +
                    ", shulist=" + shulist +
                    ", crmstatus='" + crmstatus + '\'' +
                    ", crmprice='" + crmprice + '\'' +
                    ", crmorderno=" + crmorderno +
                    ", crmMemo='" + crmMemo + '\'' +
                    ", srange='" + srange + '\'' +
                    ", usemap=" + usemap +
                    ", discount='" + discount + '\'' +
                    ", memo='" + memo + '\'' +
                    ", adpic='" + adpic + '\'' +
                    ", appleid=" + appleid +
                    ", livevip=" + livevip +
                    ", isshu=" + isshu +
                    ", isxiti=" + isxiti +
                    ", goumai=" + goumai +
                    ", ishot=" + ishot +
                    ", appleprice=" + appleprice +
                    ", paymode=" + paymode +
                    ", refund=" + refund +
                    ", clickNum=" + clickNum +
                    '}';
        }
    }

    /**
     * A top-level row with a name, an int id, a total, a difficulty value and a list of Chapter
     * children; its own parent link is a String while charpterId is an int.
     */
    public static class Unit implements Serializable, MultiItemEntity {
        /**
         * Capitalised field name; setParentId can assign it without this. because the parameter
         * parentId differs only in case.
         */
        private String ParentId;
        private String charpterName;
        private int charpterId;
        private int total;
        private double hardless;// 难度

        /**
         * Children of this unit; stored by reference and null until setList, so code iterating it
         * must handle null.
         */
        private List<Chapter> list;

        public int getCharpterId() {
            return charpterId;
        }

        public String getCharpterName() {
            return charpterName;
        }

        public double getHardless() {
            return hardless;
        }

        public List<Chapter> getList() {
            return list;
        }

        public String getParentId() {
            return ParentId;
        }

        public int getTotal() {
            return total;
        }

        public void setCharpterId(int charpterId) {
            this.charpterId = charpterId;
        }

        public void setCharpterName(String charpterName) {
            this.charpterName = charpterName;
        }

        public void setHardless(double hardless) {
            this.hardless = hardless;
        }

        public void setList(List<Chapter> list) {
            this.list = list;
        }

        public void setParentId(String parentId) {
            ParentId = parentId;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        @Override
        public int getItemType() {
            // Fixed type 0 marks every Unit as the same row kind; Chapter returns 1, and a
            // multi-type adapter maps each type to a layout, so the two values must stay distinct
            // for units and chapters to be told apart.
            return 0;
        }

        /**
         * A child row under a Unit, carrying its own parentId string, a name, an int id, a total,
         * a TopicRecord and a flag.
         */
        public static class Chapter implements Serializable, MultiItemEntity {
            private String parentId;
            private String charpterName;
            private int charpterId;
            private int total;
            /**
             * Java serialization of a Chapter also serializes this TopicRecord, so it succeeds
             * only if TopicRecord is serializable as well.
             */
            private TopicRecord doTopicInfo;//做题信息
            /**
             * Set independently of doTopicInfo; no setter keeps the two in step, so this flag can
             * be true while doTopicInfo is null.
             */
            private boolean lastTopicRocord;//是否有上次做题记录

            public int getCharpterId() {
                return charpterId;
            }

            public String getCharpterName() {
                return charpterName;
            }

            public TopicRecord getDoTopicInfo() {
                return doTopicInfo;
            }

            public String getParentId() {
                return parentId;
            }

            public int getTotal() {
                return total;
            }

            public boolean isLastTopicRocord() {
                return lastTopicRocord;
            }

            public void setCharpterId(int charpterId) {
                this.charpterId = charpterId;
            }

            public void setCharpterName(String charpterName) {
                this.charpterName = charpterName;
            }

            public void setDoTopicInfo(TopicRecord doTopicInfo) {
                this.doTopicInfo = doTopicInfo;
            }

            public void setLastTopicRocord(boolean lastTopicRocord) {
                this.lastTopicRocord = lastTopicRocord;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            @Override
            public int getItemType() {
                // Type 1 separates chapter rows from unit rows, which return 0.
                return 1;
            }

            @Override
            public String toString() {
                return "Chapter{" +
                        "parentId='" + parentId + '\'' +
                        ", charpterName='" + charpterName + '\'' +
                        ", charpterId='" + charpterId + '\'' +
                        ", total=" + total +
                        ", doTopicInfo=" + doTopicInfo +
                        '}';
            }
        }
    }
}
