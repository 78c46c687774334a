/*
 * Holds a server response with the code and the favorite and wrong counts stored as strings, plus
 * two lists of WrongListBean groups. WrongListBean extends TopicChapter and overrides its int
 * getters by parsing the string fields it stores, so those getters require the strings to hold
 * integer text. The two empty checks pass each list to CollectionUtils.isEmpty.
 */
package com.tellenix.bean;

import android.text.TextUtils;

import com.tellenix.bean.xml.TopicChapter;
import com.tellenix.util.CollectionUtils;

import java.util.List;

public class NewRankingBean extends God {

    /**
     * Kept as a String here, unlike Code, whose code field is an int.
     */
    private String code;
    private String favorites;
    private String wrongs;
    private List<WrongListBean> wrongList;
    private List<WrongListBean> favoriteList;


    public String getCode() {
        return code;
    }

    public List<WrongListBean> getFavoriteList() {
        return favoriteList;
    }

    public String getFavorites() {
        return favorites;
    }

    public List<WrongListBean> getWrongList() {
        return wrongList;
    }

    public String getWrongs() {
        return wrongs;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFavoriteList(List<WrongListBean> favoriteList) {
        this.favoriteList = favoriteList;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public void setWrongList(List<WrongListBean> wrongList) {
        this.wrongList = wrongList;
    }

    public void setWrongs(String wrongs) {
        this.wrongs = wrongs;
    }

    @Override
    public String toString() {
        // Omits favoriteList from the output, while wrongList is printed.
        return "NewRankingBean{" +
                "code='" + code + '\'' +
                ", favorites='" + favorites + '\'' +
                ", wrongs='" + wrongs + '\'' +
                ", wrongList=" + wrongList +
                '}';
    }


    /**
     * Maps the server's group fields onto TopicChapter. For a group with groupId "12" and role
     * "2", getId returns 12 and getRole returns 2, while getOrderNo returns its int field
     * unchanged.
     */
    public static class WrongListBean  extends TopicChapter {

        private String groupId;
        private String groupDesc;
        private String extValue;
        private String groupType;
        private int id;
        private int orderNo;
        private String productType;
        private String extName;
        private String qids;
        private String role;



        public String getExtName() {
            return extName;
        }

        /**
         * Returns the raw string; getExtvalue below, with a lowercase v, is the override that
         * parses it.
         */
        public String getExtValue() {
            return extValue;
        }


        @Override
        public int getExtvalue()
        {
            // An empty or null extValue gives 0, and "15" gives 15; any other text that is not an
            // integer throws NumberFormatException. Because this overrides TopicChapter's version,
            // callers using the parent type get this parse.
            return  TextUtils.isEmpty(extValue) ? 0 : Integer.valueOf(extValue);
        }

        public String getGroupDesc() {
            return groupDesc;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupType() {
            return groupType;
        }

        @Override
        public int getId() {
            // Derives the id by parsing groupId instead of returning the stored id int. A null or
            // non-numeric groupId throws NumberFormatException.
            return Integer.valueOf(getGroupId());
        }

        public int getOrderNo() {
            return orderNo;
        }

        public String getProductType() {
            return productType;
        }

        public String getQids() {
            return qids;
        }

        @Override
        public int getRole() {

            // There is no empty check here, unlike getExtvalue: role must hold integer text such
            // as "3", and a null role throws NumberFormatException.
            return Integer.valueOf(role);
        }



        public void setExtName(String extName) {
            this.extName = extName;
        }

        public void setExtValue(String extValue) {
            this.extValue = extValue;
        }

        public void setGroupDesc(String groupDesc) {
            this.groupDesc = groupDesc;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setQids(String qids) {
            this.qids = qids;
        }

        public void setRole(String role) {
            this.role = role;
        }
    }

    public boolean wrongListEmpty()
    {
        return CollectionUtils.isEmpty(wrongList);
    }

    public boolean favoriteListEmpty()
    {
        return CollectionUtils.isEmpty(favoriteList);
    }


}
