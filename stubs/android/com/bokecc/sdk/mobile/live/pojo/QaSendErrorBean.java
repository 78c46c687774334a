// Stand-in for the live SDK (vendor AAR, not served): why sending a question (with images) failed.
package com.bokecc.sdk.mobile.live.pojo;

import java.util.List;

public class QaSendErrorBean {
    public QaSendErrorBean() {
    }

    public QaSendErrorBean(int errorCode, String errorMsg) {
    }

    public void setErrorCode(int errorCode) {
    }

    public void setErrorMsg(String errorMsg) {
    }

    public void setImgErrorList(List<QaSendImgError> imgErrorList) {
    }

    /** Why one image (by its order) failed. */
    public static class QaSendImgError {
        public void setOrder(int order) {
        }

        public void setErrorCode(int errorCode) {
        }

        public void setErrorMsg(String errorMsg) {
        }
    }
}
