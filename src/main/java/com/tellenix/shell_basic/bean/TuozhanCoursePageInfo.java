/*
 * Groups a base path, an int vips value and a list reusing CoursePageInfo.PricesBean.ListBean.
 */
package com.tellenix.shell_basic.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TuozhanCoursePageInfo {

    public String basePath;
    public int vips;
    public List<CoursePageInfo.PricesBean.ListBean> listBeans;

}
