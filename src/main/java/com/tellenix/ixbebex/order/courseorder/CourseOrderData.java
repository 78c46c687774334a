package com.tellenix.ixbebex.order.courseorder;

import com.tellenix.bean.VideoHomePageBean;

import java.util.List;

/**
 * 课程订单：图片地址前缀和已购的课程
 */
public class CourseOrderData {
    public final String basePath;
    public final List<VideoHomePageBean.VipsBean> vips;

    public CourseOrderData(String basePath, List<VideoHomePageBean.VipsBean> vips) {
        this.basePath = basePath;
        this.vips = vips;
    }
}
