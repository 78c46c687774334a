package com.tellenix.ixbebex.live.live.statistics

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.tellenix.ixbebex.live.databinding.LiveEvaluatePortaritLayoutBinding

/**
 * 老师评价浮层：三档评分（1 一般、2 满意、3 非常满意），选中即提交并关闭
 */
class TeacherRatingDialog(private val activity: Activity) {

    private val binding = LiveEvaluatePortaritLayoutBinding.inflate(LayoutInflater.from(activity))
    private var onSubmit: ((Int) -> Unit)? = null

    init {
        binding.tvOne.setOnClickListener { submit(1) }
        binding.tvTwo.setOnClickListener { submit(2) }
        binding.tvThree.setOnClickListener { submit(3) }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.idPopupWindowOutsideView.setOnClickListener { dismiss() }
    }

    fun show(teacherName: String?, teacherIcon: String?) {
        binding.tvTeacherName.text = teacherName.orEmpty()
        if (!teacherIcon.isNullOrEmpty()) {
            Glide.with(activity).load(teacherIcon).into(binding.ivTeacherIcon)
        }
    }

    fun onSubmit(block: (Int) -> Unit) {
        onSubmit = block
    }

    /** 把浮层盖在 [root] 上 */
    fun attach(root: View) {
        (root as ViewGroup).addView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    private fun submit(rating: Int) {
        onSubmit?.invoke(rating)
        dismiss()
    }

    private fun dismiss() {
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
    }
}
