/*
 * Holds the state of one answering session (id, start time, time limit, progress, counts, score
 * and submit flag) and round-trips it as JSON through Gson: toString writes it and objectFromData
 * reads it back, accepting the alternate keys given in the SerializedName annotations.
 * calcTopicCountInfo rebuilds the counts and score from a topic list. obtainRemainTime and
 * calcIsTimeOut derive the time left from beginTime and limitDuration. topicMode is transient, so
 * Gson leaves it out of the JSON.
 */
package com.tellenix.bean.topicInfo;

import androidx.annotation.Nullable;

import android.text.TextUtils;

import androidx.annotation.Keep;

import org.apache.commons.lang3.StringUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.tellenix.bean.TopicEntity;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.util.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 作答题目的状态
 */
@Deprecated
@Keep
public final class DoTopicInfo implements Serializable
{
	/**
	 * 考试、练习或者各种形式下作答界面所对应的id
	 */
	@SerializedName(value = "id", alternate = {"testId", "chapterId"})
	private final String id;

	/**
	 * 做题时间，一般为开始考试的时间
	 */
	@SerializedName(value = "beginTime", alternate = {"startTime"})
	public long beginTime;


	/**
	 * 限制时间
	 */
	private long limitDuration;


	/**
	 * Number of judgeable topics with an empty user answer, as counted by calcTopicCountInfo.
	 */
	private int mNotAnswerCount;

	/**
	 * 作答的当前进度
	 */
	private int mPosition;

	/**
	 * 当前考试的题目数量
	 */
	private int mTopicCount;

	/**
	 * 答对的题目数量
	 */
	@SerializedName("correctCount")
	private int mCorrectCount;

	/**
	 * 收藏题目的数量
	 */
	private int mCollectionCount;
	/**
	 * 完成的时间
	 */
	private long endTime;

	/**
	 * 已用时间
	 */
	private long mElapsedTime;

	/**
	 * 是否已经交卷
	 */
	@SerializedName(value = "hasSubmit", alternate = "mHasSubmit")
	private boolean hasSubmit;

	/**
	 * 得分
	 */
	private double calculateScore;
	private String chapterName;
	private String courseName;

	/**
	 * 类型
	 */
	private transient DoTopicInfoSerializeType topicMode;

	/**
	 * 扩展字段
	 */
	private String extraData;


	/**
	 * The start time is taken at construction, so the countdown in obtainRemainTime runs from here
	 * unless beginTime is later overwritten or cleared by reset.
	 */
	public DoTopicInfo(String id)
	{
		this.id = id;
		this.beginTime = System.currentTimeMillis();
	}

	/**
	 * 计算错题的id列表
	 *
	 * @param topics 题目列表
	 * @return 错题id，以逗号分隔
	 */
	public static String calcWrongQuestionIds(List<TopicEntity> topics)
	{
		// A topic counts as wrong only if it is judgeable, has a non-empty answer and that answer
		// is not exactly equal to the right answer; unanswered topics are never included.
		List<Integer> ids = new ArrayList<>();
		if (!CollectionUtils.isEmpty(topics))
		{
			for (TopicEntity topic : topics)
			{
				if (topic.isEnableJudgeType()
						&& !TextUtils.isEmpty(topic.getUserAnswer())
						&& !TextUtils.equals(topic.getUserAnswer(),
						topic.getRightAnswer()))
				{
					ids.add(topic.getQuestionId());
				}
			}
		}

		// Ids 3 and 7 give "3,7"; a null or empty list, or one with no wrong topics, gives an
		// empty string.
		return StringUtils.join(ids, ",");
	}

	public static DoTopicInfo objectFromData(String str)
	{
		return new Gson().fromJson(str, DoTopicInfo.class);
	}

	public boolean calcIsTimeOut()
	{
		// A remaining time of exactly zero already counts as timed out; if limitDuration is still
		// 0, this is true as soon as any time has passed.
		return obtainRemainTime() <= 0L;
	}

	/**
	 * 计算剩余时间
	 *
	 * @return 剩余的时间, 单位毫秒
	 */
	public long obtainRemainTime()
	{
		// For example, a limit of 600000 ms with beginTime 10000 ms ago gives 590000. After reset
		// sets beginTime to 0, elapsed is measured from the epoch, so the result is hugely
		// negative.
		return limitDuration - (System.currentTimeMillis() - beginTime);
	}

	/**
	 * 计算题目的信息，包括总题数，答对题数，未答题数，收藏题数和得分
	 *
	 * @param topics 题目列表
	 */
	public void calcTopicCountInfo(List<TopicEntity> topics)
	{
		// A null or empty list returns before anything is reset, so the previous counts and score
		// stay as they were.
		if (CollectionUtils.isEmpty(topics))
		{
			return;
		}
		// The counters restart from zero here so that repeated calls recount instead of
		// accumulating; mTopicCount also includes non-judgeable topics.
		mTopicCount = topics.size();
		mCorrectCount = 0;
		mNotAnswerCount = 0;
		mCollectionCount = 0;
		this.calculateScore = 0d;

		for (TopicEntity topic : topics)
		{
			if (topic.isMyFavorite())
			{
				mCollectionCount++;
			}

			String answer = topic.getUserAnswer();
			// The unanswered check applies only to judgeable topics. A non-judgeable topic with an
			// empty answer falls through to isAnswerCorrect instead.
			if (TextUtils.isEmpty(answer) && topic.isEnableJudgeType())
			{
				mNotAnswerCount++;
			}
			else if (topic.isAnswerCorrect(true))
			{
				mCorrectCount++;
			}

			// The score from ScoreCalculator is added for every topic, answered or not, and the
			// float is summed into the double total.
			float score = ScoreCalculator.getScore(answer, topic.getRightAnswer());
			calculateScore += score;
		}

	}

	/**
	 * 设置当前的作答进度
	 *
	 * @param position 作答进度
	 */
	public DoTopicInfo setPosition(int position)
	{
		mPosition = position;
		return this;
	}

	/**
	 * 重置信息
	 */
	public void reset()
	{
		// Only progress, counters, time and submit state are cleared. limitDuration, endTime, the
		// collection count, the names and extraData keep their values.
		mNotAnswerCount = 0;
		mPosition = 0;
		mTopicCount = 0;
		mCorrectCount = 0;
		beginTime = 0;
		mElapsedTime = 0;
		hasSubmit = false;
		calculateScore = 0;
	}

	@Override
	public String toString()
	{
		// The JSON output leaves out topicMode, so a reader of this string gets a null mode.
		return new Gson().toJson(this);
	}

	public long getBeginTime()
	{
		return beginTime;
	}

	public double getCalculateScore()
	{
		return calculateScore;
	}

	public String getChapterName()
	{
		return chapterName;
	}

	public int getCollectionCount()
	{
		return mCollectionCount;
	}

	public int getCorrectCount()
	{
		return mCorrectCount;
	}

	public String getCourseName()
	{
		return courseName;
	}

	public long getElapsedTime()
	{
		return mElapsedTime;
	}

	public long getEndTime()
	{
		return endTime;
	}

	public String getExtraData()
	{
		return extraData;
	}

	@Nullable
	public String getId()
	{
		return id;
	}

	public long getLimitDuration()
	{
		return limitDuration;
	}

	public int getNotAnswerCount()
	{
		return mNotAnswerCount;
	}

	public int getPosition()
	{
		return mPosition;
	}

	/**
	 * Returns the correct-answer count, not calculateScore; use getCalculateScore for the summed
	 * score.
	 */
	public int getScore()
	{
		return mCorrectCount;
	}

	public int getTopicCount()
	{
		return mTopicCount;
	}

	public DoTopicInfoSerializeType getTopicMode()
	{
		return topicMode;
	}

	public boolean isHasSubmit()
	{
		return hasSubmit;
	}

	public void setCalculateScore(double calculateScore)
	{
		this.calculateScore = calculateScore;
	}

	public void setChapterName(String chapterName)
	{
		this.chapterName = chapterName;
	}

	public void setCollectionCount(int collectionCount)
	{
		mCollectionCount = collectionCount;
	}

	public void setCorrectCount(int correctCount)
	{
		mCorrectCount = correctCount;
	}

	public void setCourseName(String courseName)
	{
		this.courseName = courseName;
	}

	public void setElapsedTime(long elapsedTime)
	{
		mElapsedTime = elapsedTime;
	}

	public void setEndTime(long endTime)
	{
		this.endTime = endTime;
	}

	public void setExtraData(String extraData)
	{
		this.extraData = extraData;
	}

	public void setHasSubmit(boolean isHasSubmit)
	{
		this.hasSubmit = isHasSubmit;
	}

	public void setLimitDuration(long limitDuration)
	{
		this.limitDuration = limitDuration;
	}

	public void setNotAnswerCount(int notAnswerCount)
	{
		mNotAnswerCount = notAnswerCount;
	}

	public void setTopicCount(int topicCount)
	{
		mTopicCount = topicCount;
	}

	public void setTopicMode(DoTopicInfoSerializeType topicMode)
	{
		this.topicMode = topicMode;
	}
}
