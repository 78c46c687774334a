/*
 * Declares the operations the comment fragment asks of its presenter: pick a chapter, load the
 * first page, load further pages, post a comment and toggle a like. Results go back through the
 * IVideoChapterCommentView passed to the constructor.
 */
package com.tellenix.ixbebex.course.comment;

import android.content.Context;

import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.page.comment.Comment;

abstract
class AbsVideoChapterCommentPresenter extends BaseFragmentPresenter<IVideoChapterCommentView> {
    public AbsVideoChapterCommentPresenter(Context context, IVideoChapterCommentView view) {
        super(context, view);
    }

    /**
     * 点赞
     */
    abstract void setLike(Comment comment, boolean isLike);

    /**
     * 加载评论
     */
    abstract void loadComments();

    /**
     * 加载更多评论
     */
    abstract void loadMoreComments();

    /**
     * 发布评论
     */
    abstract void sendComment(String comment);

    /**
     * 设置chapter 用来评论分组
     */
    abstract void setChapter(String chapterId, String chapterTitle);
}
