/*
 * Callbacks the presenter uses to push results into the UI: full and appended comment pages, end
 * of paging, paging failure, like changes and submit progress. The two enums carry the stages of a
 * like change and of a comment submission.
 */
package com.tellenix.ixbebex.course.comment;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.mvp.BaseView;
import com.tellenix.page.comment.Comment;

import java.util.List;

interface IVideoChapterCommentView extends BaseView {


    void showSubmitState(SubmitCommentState state);

    void updateLikeState(Comment comment, LikeState state);


    /**
     * The fragment also ties its refresh spinner and comment box visibility to this state.
     */
    void showViewState(StateFrameLayout.ViewState content);

    /**
     * 显示评论
     */
    void showComments(List<Comment> comments);

    /**
     * 继续追加评论
     */
    void appendComments(List<Comment> comments);

    /**
     * 显示已加载完评论
     */
    void showNoMoreComments();

    /**
     * 加载更多失败
     */
    void showLoadMoreFailed();

    /**
     * 点赞后的状态
     */
    enum LikeState {
        LOADING,//加载中

        LIKE,//点赞

        UNLIKE,//取消点赞

        CHANGE_FAIL//取消点赞失败,点赞失败
    }

    /**
     * 评论提交状态
     */
    enum SubmitCommentState {
        /**
         * Reported when the submit request is subscribed, before any result arrives.
         */
        SENDING,
        FAIL,//失败
        FAIL_WITH_SENSITIVE_WORD,//失败并且含有敏感词
        SUCCESS,//成功
    }
}
