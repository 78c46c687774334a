package com.tellenix.page.comment;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Single;

/**
 * Retrofit endpoints for comments and replies. Each call emits one response or an error.
 * addComment is form-encoded, so its fields go in the body; the others send query parameters only.
 * The parent comment's id goes as replyId for addReply and as id for getReplyList. Pages for
 * getCommentList start at 1. isLike must be 1 or 0.
 */
public interface CommentService {
    /**
     * 提交评论
     *
     * @param username    用户名
     * @param feedId      feedId
     * @param content     评论内容
     * @param productType 产品类型
     */
    @FormUrlEncoded
    @POST("/tiku/comment/add.do")
    Single<SubmitCommentResponse> addComment(@Field("username") String username,
                                             @Field("feedId") String feedId,
                                             @Field("text") String content,
                                             @Field("productType") String productType);

    /**
     * 提交回复
     *
     * @param comment_id  评论的Id,即Comment.id;
     * @param feedId      feedId
     * @param text        回复内容
     * @param username    用户名
     */
    @POST("/tiku/comment/replyAdd.do")
    Single<SubmitCommentResponse> addReply(@Query("replyId") String comment_id,
                                           @Query("feedId") String feedId,
                                           @Query("text") String text,
                                           @Query("username") String username);

    /**
     * 获取某个feed某一页的评论列表数据
     *
     * @param feedId   feedId
     * @param pageNum  页码
     * @param username 用户名
     */
    @POST("/tiku/comment/list.do")
    Single<CommentResponse> getCommentList(@Query("feedId") String feedId,
                                           @Query("pageNum") int pageNum,
                                           @Query("username") String username);

    /**
     * 对评论点击赞或不赞后，提交给服务器的接口
     *
     * @param commentId 评论id,即CommentId
     * @param isLike    是否赞（1 赞， 0不赞）
     * @param username  当前用户名
     * @return 是否成功
     */
    @POST("/tiku/comment/islike.do")
    Single<LikeResponse> changeLike(@Query("commentId") String commentId,
                                    @Query("username") String username,
                                    @Query("isLike") int isLike);

    /**
     * 根据commentId,获取某条评论下的，回复列表
     *
     * @param commentId 评论的Id,即Comment.id;
     * @param username  当前用户的用户名
     * @return 对某条评论回复的列表
     */
    @POST("/tiku/comment/replyList.do")
    Single<ReplyResponse> getReplyList(@Query("id") String commentId, @Query("username") String username);
}
