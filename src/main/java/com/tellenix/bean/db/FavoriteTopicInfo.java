/*
 * Holds a favourited question: its chapter, subject text, main item, the user's note, the test id,
 * the answer strings, the test subject and a test note. It extends God and exposes public fields
 * next to getters and setters, so values can be read and written either way. Only getTestAnswer
 * changes what it returns, swapping a null list for an empty one.
 */
package com.tellenix.bean.db;

import androidx.annotation.NonNull;

import com.tellenix.bean.God;

import java.util.Collections;
import java.util.List;

public class FavoriteTopicInfo extends God {
    public int chapterId;
    public String commonsubject;
    public int mainitem;
    public String noteContent;
    public int testid;
    public List<String> testanswer;
    public String testsubject;
    /**
     * Only setTestnote and direct field access touch this value, because no getter is declared for
     * it.
     */
    public String testnote;

    public int getChapterId() {
        return chapterId;
    }

    public String getCommonSubject() {
        return commonsubject;
    }

    public int getMainitem() {
        return mainitem;
    }

    public String getNoteContent() {
        return noteContent;
    }

    @NonNull
    public List<String> getTestAnswer() {
        // When testanswer is null, this returns the shared immutable empty list, so callers can
        // loop over it safely but cannot add to it.
        return testanswer == null ? Collections.<String>emptyList() : testanswer;
    }

    public int getTestID() {
        return testid;
    }

    public String getTestSubject() {
        return testsubject;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setCommonSubject(String commonsubject) {
        this.commonsubject = commonsubject;
    }

    public void setMainitem(int mainitem) {
        this.mainitem = mainitem;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    /**
     * Stores the reference exactly as given, null included, and the getter then covers the null
     * case.
     */
    public void setTestAnswer(List<String> testanswer) {
        this.testanswer = testanswer;
    }

    public void setTestID(int testid) {
        this.testid = testid;
    }

    public void setTestSubject(String testsubject) {
        this.testsubject = testsubject;
    }

    public void setTestnote(String testnote) {
        this.testnote = testnote;
    }
}
