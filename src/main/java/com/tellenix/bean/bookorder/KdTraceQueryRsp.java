/*
 * The response to a trace query: a success flag, a remark, an error code and description, and a
 * list of TraceLogs entries. Values go in and out through plain setters and getters, with no
 * checks. toString prints every field and writes the list through each TraceLogs entry's own
 * toString.
 */
package com.tellenix.bean.bookorder;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class KdTraceQueryRsp {

    private boolean result;
    private String remark;
    private String errorCode;
    private String errorDescription;

    private List<TraceLogs> traceLogs;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getRemark() {
        return remark;
    }

    public boolean getResult() {
        return result;
    }

    /**
     * Stays null until setTraceLogs is called, so callers must check for null before they loop
     * over it.
     */
    public List<TraceLogs> getTraceLogs() {
        return traceLogs;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setTraceLogs(List<TraceLogs> traceLogs) {
        this.traceLogs = traceLogs;
    }

    @Override
    public String toString() {
        return "KdTraceQueryRsp{" +
                "result=" + result +
                ", remark='" + remark + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorDescription='" + errorDescription + '\'' +
                ", traceLogs=" + traceLogs +
                '}';
    }

}
