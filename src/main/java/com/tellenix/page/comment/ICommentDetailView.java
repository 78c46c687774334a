/*
 * Lists what the comment detail presenter needs from its screen: replacing or appending the
 * comment list, switching the page-wide state layout, and showing the progress of a like change, a
 * comment submission or paging.
 */
package com.tellenix.page.comment;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.mvp.LifecycleView;

import java.util.List;

interface ICommentDetailView extends LifecycleView {
    /**
     * Receives the first page after loadComments; later pages go to appendComments.
     */
    void showComments(List<Comment> comments);

    /**
     * 加载更多的评论
     */
    void appendComments(List<Comment> comments);

    /**
     * 更新赞的状态
     */
    void updateLikeState(Comment comment, LikeState state);

    /**
     * The presenter passes LOADING, EMPTY, CONTENT or NET_ERROR here for the first-page load.
     */
    void showViewState(StateFrameLayout.ViewState viewState);

    /**
     * 显示更多评论失败
     */
    void showLoadMoreError();

    /**
     * 显示评论状态
     *
     * @param state enum
     */
    void showSubmitState(SubmitCommentState state);

    /**
     * 没有更多评论
     */
    void showNoMoreComments();

    /**
     * 评论状态
     */
    enum SubmitCommentState {
        /**
         * 发送中
         */
        SENDING,
        /**
         * 发送失败
         */
        FAIL,
        /**
         * 因为敏感词导致失败
         */
        FAIL_WITH_SENSITIVE_WORD,
        /**
         * 发送成功
         */
        SUCCESS
    }

    enum LikeState {
        /**
         * 加载中
         */
        LOADING,
        /**
         * 赞成功
         */
        LIKE,
        /**
         * 取消赞成功
         */
        UNLIKE,
        /**
         * 赞失败，或者取消赞失败
         */
        CHANGE_FAIL

    }
}
