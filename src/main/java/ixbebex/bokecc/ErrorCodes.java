package ixbebex.bokecc;

/**
 * ErrorCodes 错误码
 */
 public interface ErrorCodes {
    /**
     * 未知错误
     */
    int ERROR_UNKNOWN = -1;
    /**
     * io 错误
     */
    int ERROR_IO = -2;
    /**
     * 拉取直播或点播地址失败
     */
    int ERROR_PLAY_URL = 10;
    /**
     * 没有数据，一般是拉到结果，转化后才有的
     */
    int ERROR_NO_DATA = 11;
    /**
     * 服务器问题
     */
    int ERROR_SERVER = 104;
}
