// Stand-in for the live SDK (vendor AAR, not served): why sending a question (with images) failed.
package com.bokecc.sdk.mobile.live.pojo;

import java.util.List;

public class QaSendErrorBean {
    private int errorCode;
    private String errorMsg;
    private List<QaSendImgError> imgErrorList;

    public QaSendErrorBean() {
    }

    public QaSendErrorBean(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setImgErrorList(List<QaSendImgError> imgErrorList) {
        this.imgErrorList = imgErrorList;
    }

    /** Why one image (by its order) failed. */
    public static class QaSendImgError {
        private int order;
        private int errorCode;
        private String errorMsg;

        public void setOrder(int order) {
            this.order = order;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }
    }
}
