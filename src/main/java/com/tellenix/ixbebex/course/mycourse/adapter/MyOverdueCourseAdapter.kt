/*
 * Shows expired courses with the same row binding as MyCourseAdapter: a rounded Picasso cover and
 * the name with an optional grey memo. Tapping a row only shows a "课程已过期" toast. It does not
 * navigate, and there is no button listener. Every bind resets the views and the listener for the
 * given item.
 */
package com.tellenix.ixbebex.course.mycourse.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import com.squareup.picasso.Picasso
import com.tellenix.base.BaseViewBindingAdapter
import com.tellenix.base.BaseViewBindingHolder
import com.tellenix.contract.util.FormatUtil
import com.tellenix.contract.util.RoundRectOutlineProvider
import com.tellenix.contract.util.ToastUtil
import com.tellenix.contract.util.dpToPx
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.databinding.CourseItemMyOverdueCourseBinding
import com.tellenix.ixbebex.course.entity.MyCourseItemData

/**
 * 过期网课列表的适配器
 */
class MyOverdueCourseAdapter : BaseViewBindingAdapter<CourseItemMyOverdueCourseBinding, MyCourseItemData>() {
    override fun convert(
        helper: BaseViewBindingHolder<CourseItemMyOverdueCourseBinding>,
        item: MyCourseItemData,
    ) {
        helper.viewBinding.apply {
            // Clips the cover to a rounded rectangle of 5 dp. Without clipToOutline the outline
            // would not cut the image corners.
            ivCourse.run {
                outlineProvider = RoundRectOutlineProvider(5.dpToPx(context))
                clipToOutline = true
            }

            // The image URL is basePath and adpic concatenated directly. The default course
            // background covers both loading and failure, and fit() sizes the image to the view.
            Picasso.with(root.context)
                .load(item.basePath + item.adpic)
                .placeholder(R.drawable.course_default_course_bg)
                .error(R.drawable.course_default_course_bg)
                .fit()
                .into(ivCourse)

            // When memo has text, the title becomes the name plus "（memo）". The whole bracketed
            // part is grey and 12 dp; the name is unchanged.
            tvTitle.text = SpannableStringBuilder().append(item.name).also {
                // Null is mapped to "", so a null memo and an empty memo behave the same.
                if (!(item.memo ?: "").isNullOrEmpty()) {
                    it.append(
                        FormatUtil.createColoredText(
                            root.context, "（" + item.memo + "）", R.color.xtk_text_color_bbb,
                        ).apply {
                            setSpan(
                                AbsoluteSizeSpan(12, true), 0, length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                        },
                    )
                }
            }

            //点击条目
            itemLayout.setOnClickListener {
                // An expired course gives feedback here instead of opening any screen.
                ToastUtil.showToast(root.context, "课程已过期")
            }
        }
    }
}
