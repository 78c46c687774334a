package com.tellenix.bean.response;

import java.util.List;

/**
 * 服务器上的错题：题目 id 和状态
 */
public class TopicWrongResponse {
    public int code;
    public List<TopicWrongItem> wrongs;

    public static class TopicWrongItem {
        public int id;
        public int state;

        public TopicWrongItem(int id, int state) {
            this.id = id;
            this.state = state;
        }
    }
}
