/*
 * Keeps each practice's chosen option indexes in memory by practice ID, and sends option strings
 * to the DWLive SDK. Submitting does not read the stored map.
 */
package com.tellenix.ixbebex.live.live.practice

import com.bokecc.sdk.mobile.live.DWLive
import java.util.HashMap

/** 类名称：PracticeAnswerManager 类描述：保存随堂练答案 */
class PracticeAnswerManager {

	private val answers: MutableMap<String, ArrayList<Int>> = HashMap<String, ArrayList<Int>>()

	/**
	 * 保存随堂练答案
	 */
	fun saveResultIndexes(practiceId: String, resultIndexs: ArrayList<Int>) {
		// Saving again for the same ID replaces the earlier entry. The list is stored by
		// reference.
		answers[practiceId] = resultIndexs
	}

	/**
	 * 获取随堂练答案
	 */
	fun getResultIndexes(practiceId: String): ArrayList<Int>? {
		// Returns null for an ID that was never saved.
		return answers[practiceId]
	}

	/**
	 * 提交随堂练答案
	 */
	fun submitPracticeAnswer(practiceId: String, answerOptions: ArrayList<String>) {
		val instance = DWLive.getInstance()
		// If no SDK instance exists, nothing is sent.
		instance?.sendPracticeAnswer(practiceId, answerOptions)
	}
}
