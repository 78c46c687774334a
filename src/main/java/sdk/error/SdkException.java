/*
 * Checked exception carrying an ErrorCode, with a message built from tag strings.
 */
package sdk.error;

import com.cc.sdk.mobile.exception.ErrorCode;

/**
 * Description：自定义异常
 */
public class SdkException extends Exception {

    private ErrorCode errorCode;
    private String message;

    public SdkException(ErrorCode errorCode, String... tags) {
        this.errorCode = errorCode;
        // 以空格拼接所有标记作为消息
        if (tags != null && tags.length > 0) {
            StringBuffer sb = new StringBuffer();
            for (String tag : tags) {
                // Each tag gets a trailing space, so ("a", "b") gives "a b ", and a null tag
                // appends "null".
                sb.append(tag).append(" ");
            }
            message = sb.toString();
        }
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * With no tags, message is never set, so this returns null.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
