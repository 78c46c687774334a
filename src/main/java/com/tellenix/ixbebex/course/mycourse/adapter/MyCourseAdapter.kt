/*
 * Shows each of the user's courses as a list row. The cover image is clipped to rounded corners
 * and loaded with Picasso. The title is the course name, followed by an optional smaller grey
 * memo. Tapping the row or its button opens the course details by price id. Each call to convert
 * rebinds every view and click listener, so a recycled row keeps nothing from its previous item.
 */
package com.tellenix.ixbebex.course.mycourse.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import com.squareup.picasso.Picasso
import com.tellenix.base.BaseViewBindingAdapter
import com.tellenix.base.BaseViewBindingHolder
import com.tellenix.contract.util.FormatUtil
import com.tellenix.contract.util.RoundRectOutlineProvider
import com.tellenix.contract.util.dpToPx
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.databinding.CourseItemMyCourseBinding
import com.tellenix.ixbebex.course.entity.MyCourseItemData
import com.tellenix.ixbebex.course.mycourse.MyCourseDetailsActivity

/**
 * 网课列表的适配器
 */
class MyCourseAdapter : BaseViewBindingAdapter<CourseItemMyCourseBinding, MyCourseItemData>() {
    /**
     * Both click targets go through this method, so the row and the button always lead to the same
     * details screen, keyed by the price id as a string.
     */
    private fun openCourseDetails(context: Context, priceId: String) {
        MyCourseDetailsActivity.start(context, priceId)
    }

    override fun convert(
        helper: BaseViewBindingHolder<CourseItemMyCourseBinding>, item: MyCourseItemData,
    ) {
        helper.viewBinding.apply {
            // Gives the cover a rounded-rectangle outline with a 5 dp radius. clipToOutline must
            // be true for the image to be cut to that shape.
            ivCourse.run {
                outlineProvider =
                    RoundRectOutlineProvider(5.dpToPx(context))
                clipToOutline = true
            }

            // The URL is basePath and adpic joined with no separator. The same drawable shows
            // while loading and on failure. fit() scales the image to ivCourse's measured size.
            Picasso.with(root.context)
                .load(item.basePath + item.adpic)
                .placeholder(R.drawable.course_default_course_bg)
                .error(R.drawable.course_default_course_bg)
                .fit()
                .into(ivCourse)

            // The memo suffix is wrapped in full-width brackets. Its span runs from 0 to the
            // piece's own length, so the brackets are also grey and 12 dp, while the name keeps
            // the TextView's style.
            tvTitle.text = SpannableStringBuilder().append(item.name).also {
                // A null memo becomes "", so both null and empty memos skip the suffix.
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
                openCourseDetails(root.context, item.price_id.toString())
            }
            //点击按钮
            btnInto.setOnClickListener {
                openCourseDetails(root.context, item.price_id.toString())
            }
        }
    }
}
