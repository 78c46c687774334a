/*
 * Holds one question's ids, type, questionAnswer and ansow, plus paging and display flags that are
 * set after construction; Moshi reads and writes it through TopicDescJsonAdapter.
 */
package com.tellenix.ixbebex.topic

import androidx.annotation.Keep
import answer.isAnswerCorrect
import com.squareup.moshi.JsonClass
import com.tellenix.bean.TopicEntity

// 文件描述 :试题描述

@JsonClass(generateAdapter = true)
@Keep
data class TopicDesc(
    val questionAnswer: String?,
    val questionBId: String?,
    val questionId: String,
    val questionType: String,
    val charpterId: String,
    val testId: Int,
    var ansow: String?
) : java.io.Serializable {

    var index: Int = 0//试题序号

    var pageIndex: Int = 0//页码

    var isHasModify: Boolean = false

    /**
     * Null or non-numeric ids count as 0 before the parts are joined, so questionId "12",
     * questionBId null and questionType "3" give "1203".
     */
    fun getUnionId(): String {
        val qi = questionId?.toIntOrNull() ?: 0
        val qBI = questionBId?.toIntOrNull() ?: 0
        return "$qi$qBI$questionType"
    }

    var isShowAnswer: Boolean = false

    /**
     * Analysis-type questions skip the comparison and return defaultValue.
     */
    fun isAnswerCorrect(defaultValue: Boolean): Boolean {
        if (questionType == TopicEntity.TopicType.Analysis.type) return defaultValue
       return ansow.isAnswerCorrect(questionAnswer)
    }

    /**
     * 标记试题在进行上传
     */
    @Volatile
    var isUpload: Boolean = false

    fun isEnableJudgeType(): Boolean {
        return questionAnswer.isNullOrBlank().not()
    }

    /**
     * Plain string equality, unlike isAnswerCorrect, so two nulls count as right.
     */
    fun isRight(): Boolean {
        return questionAnswer == ansow
    }
}
