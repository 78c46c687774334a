/*
 * Holds one scan record for a tracked item: its address, accept time, remark and scan type.
 */
package com.tellenix.bean.bookorder;

import androidx.annotation.Keep;

@Keep
public class Trace {

    private String acceptAddress;
    /**
     * The time is kept as the raw string, so no format is checked or parsed here.
     */
    private String acceptTime;
    private String remark;
    /**
     * The scan type is a free string, and this class gives no meaning to its values.
     */
    private String scanType;

    public String getAcceptAddress() {
        return acceptAddress;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getScanType() {
        return scanType;
    }

    public void setAcceptAddress(String acceptAddress) {
        this.acceptAddress = acceptAddress;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }
}
