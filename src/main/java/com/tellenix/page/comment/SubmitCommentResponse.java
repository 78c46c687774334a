/*
 * Wraps the server's answer to posting a comment or reply and reduces its string code to one of
 * three outcomes.
 */
package com.tellenix.page.comment;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import org.apache.commons.lang3.StringUtils;

/**
 * 提交评论的返回
 */
@Keep
public class SubmitCommentResponse {
    public String uuid;

    public String code;

    /**
     * 返回的评论状态码
     */
    public enum ResultCode {
        /**
         * 评论成功
         */
        SUCCESS("200"),
        /**
         * 评论失败
         */
        FAIL("8945"),
        /**
         * 因敏感词导致评论失败
         */
        HAVE_SENSITIVE_WORD("8425");
        /**
         * Code string the server sends for this outcome.
         */
        private final String code;

        ResultCode(String code) {
            this.code = code;
        }
    }

    /**
     * 提交评论的返回
     *
     * @return 返回码，具体查看 {@link ResultCode}
     */
    @NonNull
    public ResultCode getResultCode() {
        // Only 200 and 8425 are recognized; any other code, including 8945, an unknown one or
        // null, yields FAIL.
        if (StringUtils.equals(code, ResultCode.SUCCESS.code)) {
            return ResultCode.SUCCESS;
        }
        if (StringUtils.equals(code, ResultCode.HAVE_SENSITIVE_WORD.code)) {
            return ResultCode.HAVE_SENSITIVE_WORD;
        }
        return ResultCode.FAIL;
    }
}
