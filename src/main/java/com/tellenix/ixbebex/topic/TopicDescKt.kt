/*
 * Copies the user's answer and modified flag from a TopicEntity onto a TopicDesc in place,
 * overwriting earlier values.
 */
package com.tellenix.ixbebex.topic

import com.tellenix.bean.TopicEntity

fun TopicDesc.applyUserState(topicEntity: TopicEntity) {
    this.ansow = topicEntity.userAnswer
    this.isHasModify = topicEntity.isHasModify
}
