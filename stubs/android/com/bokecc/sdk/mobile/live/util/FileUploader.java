// Stand-in for the live SDK (vendor AAR, not served): uploads files one after the other to their upload slots.
package com.bokecc.sdk.mobile.live.util;

import com.bokecc.sdk.mobile.live.pojo.CCOssUploadInfo;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.request2.OssUploadRequest;

import java.util.ArrayList;
import java.util.List;

public class FileUploader {
    private volatile boolean cancelled;
    private OssUploadRequest current;

    public void upload(List<CCOssUploadInfo> files, FileUploadListener listener) {
        next(new ArrayList<>(files), listener);
    }

    private void next(final List<CCOssUploadInfo> rest, final FileUploadListener listener) {
        if (cancelled) {
            return;
        }
        if (rest.isEmpty()) {
            listener.onAllFilesUploaded();
            return;
        }
        final CCOssUploadInfo file = rest.remove(0);
        current = new OssUploadRequest(file, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onFileUploadSuccess(file);
                next(rest, listener);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                listener.onFileUploadFailed(file, statusCode, message);
                next(rest, listener);
            }
        });
    }

    public void cancel() {
        cancelled = true;
        if (current != null) {
            current.cancleRequest();
        }
    }

    public interface FileUploadListener {
        void onAllFilesUploaded();

        void onFileUploadSuccess(CCOssUploadInfo info);

        void onFileUploadFailed(CCOssUploadInfo info, int errorCode, String errorMsg);
    }
}
