package com.tellenix.bean.topicInfo

/**
 * 按正确答案的个数给一道题打分：满分 1 分，rightCount 是用户选中的正确选项数，bestScore 是正确选项总数。
 */
interface IScoreCalculator {
    fun getScore(rightCount: Int, bestScore: Int): Float
}

/** 单选：选对得 1 分。 */
class OneAnswerCalculator : IScoreCalculator {
    override fun getScore(rightCount: Int, bestScore: Int): Float = if (rightCount >= 1) 1f else 0f
}

/** 两个正确选项：每个 0.5 分。 */
class TwoAnswerCalculator : IScoreCalculator {
    override fun getScore(rightCount: Int, bestScore: Int): Float = rightCount * 0.5f
}

/** 三个正确选项：全对 1 分，少选按选中的个数记 1/3 分。 */
class ThreeAnswerCalculator : IScoreCalculator {
    override fun getScore(rightCount: Int, bestScore: Int): Float = if (rightCount >= 3) 1f else rightCount / 3f
}

/** 四个正确选项：每个 0.25 分。 */
class FourAnswerCalculator : IScoreCalculator {
    override fun getScore(rightCount: Int, bestScore: Int): Float = rightCount * 0.25f
}

/** 五个及以上（或没有）正确选项：按比例记分，没有正确选项时 0 分。 */
class FiveAnswerCalculator : IScoreCalculator {
    override fun getScore(rightCount: Int, bestScore: Int): Float =
        if (bestScore <= 0) 0f else rightCount.toFloat() / bestScore
}
