package com.tellenix.ixbebex.topic.testpager;

/**
 * 每日一练的宿主页面：拿到今天的试卷后设置菜单（勋章墙）。
 */
public interface TestPaperView {
    void setupMenu(TestPaperBean bean);
}
