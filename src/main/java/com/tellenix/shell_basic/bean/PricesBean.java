/*
 * Holds one course's price entry, built from JSON by Gson, so its field names act as the JSON
 * keys. Most fields have plain getters and setters, and a few setters return this so calls can be
 * chained. getOriginalPrice derives the undiscounted price from price and the percentage discount.
 * getItemType lets the bean sit in a multi-item list adapter with a single fixed view type.
 */
package com.tellenix.shell_basic.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;

import java.util.List;

/**
 * 课程价格信息
 */

public class PricesBean implements MultiItemEntity {

    private int id;
    /**
     * 课程名
     */
    private String name;
    /**
     * 课程描述
     */
    private String memo;
    /**
     * 价格
     */
    private double price;
    /**
     * 折扣（百分比）
     */
    private int discount;

    private double appleprice;
    private String appleid;
    // 图片
    private String adpic;
    // 绑定的专业Id
    private String zhuanye;
    // 试题范围
    private String srange;
    private String status;
    private int clickNum;
    /**
     * 是否热销
     */
    private boolean ishot;
    private boolean isshu;
    private boolean isxiti;
    /**
     * 是否已购
     */
    private boolean goumai;
    private boolean usemap;
    /**
     * 包含的老师
     */
    private List<CourseInfo.Teacher> teacherList;
    private String imgBaseUrl;
    /**
     * 课程类型，取值见 TYPE_* 常量
     */
    private int type;
    private String url;
    private String livevip;
    /**
     * 是否发送话题
     */
    private boolean sendTopic;
    private String crmMemo;

    /**
     * 关联课程的Id
     */
    private int relationCourseId;
    /**
     * 关联课程的价钱
     */
    private int relationCoursePrice;

    /**
     * Creates a new Gson on each call. JSON keys that match no field are ignored, and missing keys
     * leave the Java defaults of 0, false or null.
     */
    public static PricesBean objectFromData(String str) {
        return new Gson().fromJson(str, PricesBean.class);
    }

    public String getAdpic() {
        return adpic;
    }

    public void setAdpic(String adpic) {
        this.adpic = adpic;
    }

    public String getAppleid() {
        return appleid;
    }

    public void setAppleid(String appleid) {
        this.appleid = appleid;
    }

    public double getAppleprice() {
        return appleprice;
    }

    public void setAppleprice(double appleprice) {
        this.appleprice = appleprice;
    }

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public String getCrmMemo() {
        return crmMemo;
    }

    public void setCrmMemo(String crmMemo) {
        this.crmMemo = crmMemo;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgBaseUrl() {
        return imgBaseUrl;
    }

    public void setImgBaseUrl(String imgBaseUrl) {
        this.imgBaseUrl = imgBaseUrl;
    }

    public Object getIsshu() {
        return isshu;
    }

    public boolean getIsxiti() {
        return isxiti;
    }

    /**
     * Every instance reports type 0, so a multi-item adapter uses the same view type for all
     * entries.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public String getLivevip() {
        return livevip;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Treats discount as the percentage of the original price that is charged and divides it back
     * out: price 80 with discount 80 gives 80 / 0.8 = 100.
     */
    public double getOriginalPrice() {
        if (getDiscount() == 0) {
            // 折扣为0时视为无折扣
            return getPrice();
        }
        // The multiplication by 1f forces floating-point division, because integer 80 / 100 would
        // be 0 and the price would then be divided by zero.
        return getPrice() / (getDiscount() * 1f / 100);
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Neither relation field has a setter, so they get values only from Gson parsing and otherwise
     * stay 0.
     */
    public int getRelationCourseId() {
        return relationCourseId;
    }

    public int getRelationCoursePrice() {
        return relationCoursePrice;
    }

    public Object getSrange() {
        return srange;
    }

    public void setSrange(String srange) {
        this.srange = srange;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CourseInfo.Teacher> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<CourseInfo.Teacher> teacherList) {
        this.teacherList = teacherList;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getZhuanye() {
        return zhuanye;
    }

    public void setZhuanye(String zhuanye) {
        this.zhuanye = zhuanye;
    }

    public boolean isGoumai() {
        return goumai;
    }

    public void setGoumai(boolean goumai) {
        this.goumai = goumai;
    }

    public boolean ishot() {
        return ishot;
    }

    public void setIshot(boolean ishot) {
        this.ishot = ishot;
    }

    public boolean isshu() {
        return isshu;
    }

    public void setIsshu(boolean isshu) {
        this.isshu = isshu;
    }

    public boolean isxiti() {
        return isxiti;
    }

    public void setIsxiti(boolean isxiti) {
        this.isxiti = isxiti;
    }

    public boolean isSendTopic() {
        return sendTopic;
    }

    public boolean isUsemap() {
        return usemap;
    }

    /**
     * This setter and the two after it return this, unlike the other setters, so a caller can
     * chain them after construction.
     */
    public PricesBean setUsemap(boolean usemap) {
        this.usemap = usemap;
        return this;
    }

    public PricesBean setType(@Type int type) {
        this.type = type;
        return this;
    }

    public PricesBean setLivevip(String livevip) {
        this.livevip = livevip;
        return this;
    }

    /**
     * Empty annotation, used only to mark the parameter of setType.
     */
    public @interface Type {

    }

    /**
     * 视频课程
     */
    public static final int TYPE_VIDEO_COURSE = 0;
    /**
     * 升级班课程
     */
    public static final int TYPE_UPDATE_CLASS = 1;
    /**
     * 关联课程
     */
    public static final int TYPE_RELEATIVE_COURSE = 2;
}
