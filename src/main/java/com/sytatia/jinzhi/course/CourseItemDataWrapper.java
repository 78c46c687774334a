/*
 * Pairs a course list item with its display type so that a multi-type adapter can choose a layout
 * from getItemType. The type enum gives each kind of row a display name, and its number is the
 * constant's ordinal.
 */
package com.sytatia.jinzhi.course;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.apache.commons.lang3.Validate;

public class CourseItemDataWrapper implements MultiItemEntity {
    private final CourseItemType itemType;
    private final Object data;

    public CourseItemDataWrapper(@NonNull CourseItemType itemType, @Nullable Object data) {
        // Validate.notNull throws NullPointerException when the type is null.
        Validate.notNull(itemType);
        this.itemType = itemType;

        // The payload may be null, and readers of getData must allow for that.
        this.data = data;
    }

    @Nullable
    public Object getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType.getItemType();
    }

    /**
     * The enum also implements MultiItemEntity, so a type constant can be used directly as an
     * entity.
     */
    public enum CourseItemType implements MultiItemEntity {

        BOOK("图书"),// 图书

        RELATE_COURSE("相关课程"),// 相关课程

        COURSE_UPDATE("课程升级"),// 课程升级

        DIVIDER("分割线"), // 分割线

        MY_COURSE("我的课程"), // 我的课程

        COURSE_INTRODUCE("课程介绍"), // 课程介绍

        LUCY_BUY("幸运购课"),// 幸运购课
        ;


        final String categoryName;


        CourseItemType(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        @Override
        public int getItemType() {
            // Ordinal-based, so COURSE_INTRODUCE is 5. Reordering or inserting constants changes
            // the numbers that adapters match against.
            return this.ordinal();
        }
    }
}
