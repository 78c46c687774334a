// Stand-in for the live SDK (vendor AAR, not served): what went wrong in a live-room call.
package com.bokecc.sdk.mobile.live.Exception;

public enum ErrorCode {
    LOGIN_FAILED, NETWORK_ERROR, CONNECT_SERVICE_FAILED, GET_DIGEST_INFO_FAILED, GET_HISTORY_FAILED,
    GET_PLAY_URL_FAILED, PLAY_URL_FAILED, ROOM_SETTING_CHANGE, STREAM_ERROR
}
