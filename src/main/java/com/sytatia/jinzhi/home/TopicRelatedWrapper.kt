package com.sytatia.jinzhi.home

/**
 * The counts shown on the question-bank tab's cards: wrong answers, favourites and notes.
 */
data class TopicRelatedWrapper(
    val topicWrongCount: Int,
    val topicCollectionCount: Int,
    val topicNoteCount: Int
)
