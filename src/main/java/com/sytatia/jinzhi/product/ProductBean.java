/*
 * Holds a fixed, read-only catalogue of selectable exam products, each an immutable record of a
 * numeric id, a short label, a type code and a full name. The list order matters: the selection
 * screen pairs entry i with the i-th tagged label in its layout. It also compares the type code
 * against the current product to mark and switch the selection.
 */
package com.sytatia.jinzhi.product;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ProductBean {
    /**
     * Thirty-six entries wrapped so that add, remove or set calls throw
     * UnsupportedOperationException. Changing the order or count here changes which on-screen
     * label shows which product, so the layout's tagged labels must keep pace.
     */
    public static final List<ProductBean> ALL_PRODUCTS = Collections.unmodifiableList(Arrays.asList(
            new ProductBean(10115, "一级", "YIJIRENLIZIYUAN", "一级人力资源"),
            new ProductBean(10116, "二级", "ERJIRENLIZIYUAN", "人力资源管理师二级"),
            new ProductBean(10117, "三级", "SANJIRENLIZIYUAN", "人力资源管理师三级"),
            new ProductBean(10190, "四级", "SIJIRENLIZIYUAN", "人力资源四级"),
            new ProductBean(30040, "劳动关系管理师", "LAODONGGUANXIGUANLISHI", "劳动关系管理师"),
            new ProductBean(30022, "劳动关系协调员", "LAODONGGUANXIXIETIAO", "劳动关系协调员"),
            new ProductBean(30018, "心理咨询", "XINLIZIXUNSHI", "心理咨询师"),
            new ProductBean(30021, "高报规划", "GAOKAOZHIYUANZIXUNSHI", "高考志愿咨询师"),
            new ProductBean(30020, "职业规划", "ZHIYEGUIHUASHI", "职业生涯规划师"),
            new ProductBean(30041, "家庭教育指导师", "JIATINGJIAOYUZHIDAOSHI", "家庭教育指导师"),
            new ProductBean(30019, "婚姻家庭咨询师", "JIATINGJIAOYUZIXUSHI", "家庭教育咨询指导师"),
            new ProductBean(30004, "中级人力", "ZJRLJJS", "中级人力经济师"),
            new ProductBean(30005, "中级工商", "ZJGSJJS", "中级工商经济师"),
            new ProductBean(30006, "中级金融", "ZJJRJJS", "中级金融经济师"),
            new ProductBean(30009, "初级人力", "CJRLJJS", "初级人力经济师"),
            new ProductBean(30007, "初级工商", "CJGSJJS", "初级工商经济师"),
            new ProductBean(30008, "初级金融", "CJJRJJS", "初级金融经济师"),
            new ProductBean(10022, "初级", "CHUJIKUAIJI", "初级会计师"),
            new ProductBean(10018, "中级", "ZJKUAIJI", "中级会计师"),
            new ProductBean(10020, "注会", "ZHUCEKUAIJI", "注册会计师"),
            new ProductBean(30024, "实操", "KUAIJISHICAO", "会计实操"),
            new ProductBean(10195, "健康管理师", "SANJIJKGLS", "三级健康管理师"),
            new ProductBean(30023, "茶艺师", "CHAYISHI", "茶艺师"),
            new ProductBean(30027, "育婴师", "YUYINGSHI", "育婴师"),
            new ProductBean(30025, "社会工作者", "SHEHUIGONGZUOZHE", "社会工作者"),
            new ProductBean(30017, "公共营养师", "GONGGONGYINGYANGSHI", "公共营养师"),
            new ProductBean(30001, "幼儿段", "YEJSZG", "幼儿教师资格考试"),
            new ProductBean(30002, "小学段", "XXJSZG", "小学教师资格考试"),
            new ProductBean(30003, "中学段", "ZXJSZG", "中学教师资格考试"),
            new ProductBean(30038, "二级建造师", "ERJIJIANZAOSHI", "二级建造师"),
            new ProductBean(30057, "注册安全工程师", "ZHUCEANQUANGONGCHENGSHI", "注册安全工程师"),
            new ProductBean(30035, "考研", "JZKAOYAN", "考研"),
            new ProductBean(30052, "公务员", "GONGWUYUANSHIYEBIAN", "公务员"),
            new ProductBean(30056, "人工智能", "RENGONGZHINENGXUNLIANSHI", "人工智能"),
            new ProductBean(30055, "副业轻创业", "HULIANWANGYINGXIAOSHI", "副业轻创业"),
            new ProductBean(30054, "全媒体运营师", "QUANMEITIYUNYINGSHI", "全媒体运营师")
    ));

    /**
     * Numeric id that selectProduct passes to the new product as its server port; the ids in this
     * list are all distinct.
     */
    public final int productId;
    /**
     * Label text placed on the product's button in the selection screen.
     */
    public final String shortName;
    /**
     * Type code that serves as the product's identity: selection and switching compare this
     * string, not the object, since the class defines no equals.
     */
    public final String productType;
    /**
     * Full name given to the new app product when switching.
     */
    public final String productName;

    public ProductBean(int productId, String shortName, String productType, String productName) {
        this.productId = productId;
        this.shortName = shortName;
        this.productType = productType;
        this.productName = productName;
    }

    /**
     * Debug text logged when a switch begins, listing all four fields.
     */
    @Override
    public String toString() {
        return "ProductBean{" + "id=" + productId + ", shortName='" + shortName + '\'' + ", productType='" + productType + '\'' + ", name='" + productName + '\'' + '}';
    }
}
