package com.tellenix.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 商品的价格信息（课程、题库会员、图书）：discount 为折扣百分数，100 或 0 为不打折
 */
public class PricesBean extends God implements MultiItemEntity {
    private int id;
    private String name;
    private double price;
    private int discount;
    private double originalPrice;
    private String adpic;
    private String memo;
    private boolean goumai;
    private boolean shu;
    private boolean xiti;

    @Override
    public int getItemType() {
        return 1;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getDiscount() {
        return discount;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    /**
     * 封面图（相对 basepath）
     */
    public String getAdpic() {
        return adpic;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * 可以购买
     */
    public boolean isGoumai() {
        return goumai;
    }

    /**
     * 含图书
     */
    public boolean isshu() {
        return shu;
    }

    /**
     * 含习题册
     */
    public boolean isxiti() {
        return xiti;
    }
}
