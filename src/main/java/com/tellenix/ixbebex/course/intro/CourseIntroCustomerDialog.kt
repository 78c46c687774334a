package com.tellenix.ixbebex.course.intro

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Says the course is open to the customer and takes them to it. */
class CourseIntroCustomerDialog(private val context: Context, private val onStudy: () -> Unit) {
    fun show(courseName: String) {
        AlertDialog.Builder(context)
            .setTitle("开通成功")
            .setMessage("《$courseName》已开通，马上开始学习吧")
            .setCancelable(false)
            .setPositiveButton("开始上课") { _, _ -> onStudy() }
            .show()
    }
}
