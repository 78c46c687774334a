/*
 * Maps download states to integer codes and to the text and icon resources used to show each
 * state. convertFromStatusCode turns a stored code back into its state.
 */
package com.tellenix.ixbebex.course.download.core;

import com.sytatia.escode.R;

public enum DownloadStatus {

    Waiting(100, R.string.DownloadStatus_Wait, R.drawable.ic_downloadstatus_wait),
    Downloading(200, R.string.DownloadStatus_Downloading, R.drawable.ic_downloadstatus_downloading),
    Paused(300, R.string.DownloadStatus_Pause, R.drawable.ic_downloadstatus_pause),
    Finished(400, R.string.DownloadStatus_Finish, R.drawable.ic_downloadstatus_downloading),
    Error(-100, R.string.DownloadStatus_Error, R.drawable.ic_downloadstatus_error),
    /**
     * Codes do not follow declaration order: Error is -100, and Canceled at 410 comes after
     * Finished at 400.
     */
    Canceled(410, R.string.DownloadStatus_Cancel, R.drawable.ic_downloadstatus_error);

    private final int strRes;
    private final int stateCode;
    private final int drawbleRes;

    DownloadStatus(int stateCode, int strRes, int drawbleRes) {
        this.stateCode = stateCode;
        this.strRes = strRes;
        this.drawbleRes = drawbleRes;
    }

    /**
     * Linear search over all values; for example 300 gives Paused, while a code not listed, such
     * as 0, falls through to Error.
     */
    public static DownloadStatus convertFromStatusCode(int statusCode) {
        for (DownloadStatus status : DownloadStatus.values()) {
            if (status.getStateCode() == statusCode) {
                return status;
            }
        }
        return Error;
    }

    public int getDrawbleRes() {
        return drawbleRes;
    }

    public int getStateCode() {
        return stateCode;
    }

    public int getStrRes() {
        return strRes;
    }
}
