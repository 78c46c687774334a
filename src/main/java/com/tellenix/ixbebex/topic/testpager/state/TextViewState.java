package com.tellenix.ixbebex.topic.testpager.state;

/**
 * 带标签文字的试卷行状态；其他状态不显示标签文字。
 */
public interface TextViewState extends ViewState {
}
