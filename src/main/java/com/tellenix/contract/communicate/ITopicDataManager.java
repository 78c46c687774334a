/*
 * Has no methods of its own; its nested read-only record lets callers query the chapter, unit and
 * mode of the latest topic attempt.
 */
package com.tellenix.contract.communicate;

public interface ITopicDataManager {

    /**
     * 最近一次做题记录：章节、做到第几题（从 0 起）、章节题数、单元与做题模式
     */
    interface ITopicRecorderInfo {
        int getChapterId();

        String getChapterName();

        int getChapterFinishTopicIndex();

        int getChapterTopicCount();

        int getUnitId();

        String getUnitName();

        int getTopicMode();
    }
}
