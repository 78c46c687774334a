/*
 * Scores a user's answer by treating each trimmed string as a set of characters, so order and
 * repeats are ignored. Any character outside the correct set makes the answer invalid, which
 * scores 0. Otherwise the matched count and the size of the correct set go to a calculator chosen
 * by that size.
 */
package com.tellenix.bean.topicInfo

import kotlin.collections.subtract

object ScoreCalculator {
    @JvmStatic
    fun getScore(_userAnswer: String, _rightAnswer: String): Float {
        val userAnswer = _userAnswer.trim().toSet()
        val rightAnswer = _rightAnswer.trim().toSet()

        val bestScore = rightAnswer.size
        val score = if (!rightAnswer.containsAll(userAnswer)) {
            println("正确答案:$rightAnswer,我的答案:$userAnswer,答案无效")
            0f
        } else {
            // Matched count, for example right "ABC" and user "AB": 3 - size of {C} = 2.
            val userRightCount = rightAnswer.size - rightAnswer.subtract(userAnswer).size
            scoreCalculator(rightAnswer.size).getScore(userRightCount, bestScore).also {
                println("正确答案:$rightAnswer,我的答案:$userAnswer,答案长度:$bestScore,得分:$it")
            }
        }
        return score
    }

    fun scoreCalculator(answerCount: Int): IScoreCalculator {
        return when (answerCount) {
            1 -> OneAnswerCalculator()
            2 -> TwoAnswerCalculator()
            3 -> ThreeAnswerCalculator()
            4 -> FourAnswerCalculator()
            else -> FiveAnswerCalculator()
        }
    }
}
