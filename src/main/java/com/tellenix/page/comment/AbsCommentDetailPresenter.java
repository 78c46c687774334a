package com.tellenix.page.comment;

import android.content.Context;

import com.tellenix.contract.mvp.BaseFragmentPresenter;

/**
 * Methods are package-private, so implementations must live in this package.
 */
abstract class AbsCommentDetailPresenter extends BaseFragmentPresenter<ICommentDetailView> {
    public AbsCommentDetailPresenter(Context context, ICommentDetailView view) {
        super(context, view);
    }

    /**
     * 提交评论
     *
     * @param comment 评论内容
     */
    abstract void submitComment(String comment);

    /**
     * 加载评论列表
     *
     * @param feedId 帖子id
     */
    abstract void loadComments(String feedId);

    /**
     * 加载下一页评论
     */
    abstract void loadNextPage();

    /**
     * 点赞评论
     *
     * @param comment 评论
     * @param liked   点赞还是取消点赞
     */
    abstract void likeComment(Comment comment, boolean liked);

}
