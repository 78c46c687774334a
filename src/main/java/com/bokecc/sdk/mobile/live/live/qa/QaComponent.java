/*
 * Submits a viewer's question with up to six local images: it checks the input and the room state,
 * then either sends the text at once or runs a two-stage image path. For images, submitQuestion
 * stores the question, the paths, the callback and one shared error bean in fields, then requests
 * upload info for the files that exist. handleQaImgUpload matches the returned entries to images
 * by order, builds one upload descriptor per file and starts a FileUploader, with a latch sized to
 * the file count. The upload callbacks count the latch down and collect per-image errors into the
 * shared bean. Once all files are uploaded, the question goes out with the collected URLs through
 * InteractionManager.
 */
package com.bokecc.sdk.mobile.live.live.qa;

import android.text.TextUtils;

import com.bokecc.common.http.BaseRequest;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sdk.mobile.live.BaseLiveCallback;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.IComponent;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.QaImageInfoResultBean;
import com.bokecc.sdk.mobile.live.common.network.model.QaUploadFileInfoBean;
import com.bokecc.sdk.mobile.live.common.util.DebouncingUtils;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.request2.QaImageUploadInfoRequest;
import com.bokecc.sdk.mobile.live.core.session.InteractionManager;
import com.bokecc.sdk.mobile.live.pojo.CCOssUploadInfo;
import com.bokecc.sdk.mobile.live.pojo.QaSendErrorBean;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.util.FileUploader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

/**
 * Holds the state of one image submission at a time: a new image submission overwrites question,
 * imgPaths, callback and error, and cancels the earlier request or uploader before starting its
 * own.
 */
public class QaComponent implements IComponent{
    /**
     * Each method first passes its arguments to PatchProxy.proxy with this field and a
     * method-specific number; when the result reports isSupported, the method returns at once and
     * its own body never runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 最大提问的文字个数（中英文都为一个字）
     * */
    public static final int MAX_CONTENT_LENGTH = 1000;

    /**
     * Upper bound on imgPathList size: a list of seven paths is rejected with -2008 before any
     * field is stored.
     */
    public static final int MAX_IMAGE_COUNT = 6;

    /**连续发布间隔*/
    public static final int DEBOUNCE_INTERVAL_MS = 1000;

    /**
     * The pending upload-info request. A new image submission cancels it before replacing it, and
     * release cancels and clears it.
     */
    private QaImageUploadInfoRequest request;
    /**
     * Does the final send. When it is null, sendQuestion only logs, yet its callers still report
     * success.
     */
    private InteractionManager sender;
    /**
     * 提问文本
     * */
    private String question;
    /**
     * 图片路径列表
     * */
    private List<String> imgPaths;
    /**
     * 图片上传地址
     * */
    private List<String> uploadedUrls;
    /**
     * 发送结果回调
     * */
    private BaseLiveCallback<String, QaSendErrorBean> callback;
    /**
     * 全部上传结束
     */
    private CountDownLatch uploadLatch;

    /**
     * Uploader of the current batch. handleQaImgUpload cancels the old one before creating a new
     * one for each batch.
     */
    private FileUploader uploader;

    /**
     * Error bean shared by one image submission. It is created in submitQuestion, stored only once
     * all checks pass, and later filled with an overall code and the per-image list before it is
     * passed to onError.
     */
    private QaSendErrorBean error;

    private DWLiveListener listener;

    private TemplateInfo templateInfo;

    private Viewer viewer;

    /**
     * Per-image errors of the current batch. handleQaImgUpload creates it anew and attaches it to
     * error, so the callback sees the entries; the upload callbacks append to it.
     */
    private List<QaSendErrorBean.QaSendImgError> imgErrors;

    /**
     * Only stores the collaborators. templateInfo must be non-null and report hasQa for any
     * submission to get past validation.
     */
    public QaComponent(InteractionManager sender, DWLiveListener listener, TemplateInfo templateInfo, Viewer viewer) {
        this.sender = sender;
        this.listener = listener;
        this.templateInfo = templateInfo;
        this.viewer = viewer;
    }

    /**
     * Reports a failed batch only once the latch is at zero, that is, after every file has
     * reported success or failure. With three files where the first fails, the calls after the
     * first and second results do nothing, and the third result triggers onError with -2006.
     */
    private void notifyUploadFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1214, new Class[0], void.class).isSupported) {
            return;
        }
        if (uploadLatch != null && uploadLatch.getCount() == 0 && callback != null) {
            if(error != null) {
                error.setErrorCode(-2006);
                error.setErrorMsg("file upload failed");
                callback.onError(error);
            }
        }
    }

    /**
     * 处理请求图片上传信息的响应
     */
    private void handleQaImgUpload(QaImageInfoResultBean result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 1213,
                new Class[]{QaImageInfoResultBean.class}, void.class).isSupported) {
            return;
        }
        /**
         * 步骤1-2：
         * 描述：请求图片上传信息成功
         * 参数：response result
         * */
        ELog.logi("QaComponent", "handleQaImgUpload",
                new String[]{"tag_new_log", "tag_user_call"},
                "1-2//?question&imgPathList&callback");

        // A null response ends the submission with -2004. error is used without a null check here,
        // because submitQuestion stores it before making the request.
        if (result == null) {
            /**
             * 异常：
             * 描述：请求图片上传信息失败
             * 参数：response result
             * */
            ELog.loge("QaComponent", "handleQaImgUpload",
                    new String[]{"tag_new_log", "tag_user_call"},
                    "2-6//?response&question&imgPathList&callback response is null");
            error.setErrorCode(-2004);
            error.setErrorMsg("request infoList failed, please retry");
            callback.onError(error);
            return;
        }
        // The file list in the response is matched below against imgPaths by each entry's order,
        // not by its position in the list.
        List<QaUploadFileInfoBean> fileInfoList = result.getFileInfos();
        /**
         * 异常：
         * 描述：请求图片上传信息失败
         * 参数：response result
         * */
        imgErrors = new ArrayList<>();
        // The list is attached before any further check, so every later onError carries the same
        // per-image entries, even when the list is empty.
        error.setImgErrorList(imgErrors);
        // A response without a file list ends with the same -2004 code as a null response.
        if (fileInfoList == null) {
            ELog.loge("QaComponent", "handleQaImgUpload",
                    new String[]{"tag_new_log", "tag_user_call"},
                    "2-7//?response&question&imgPathList&callback response is null");
            if (callback != null) {
                if(error != null) {
                    error.setErrorCode(-2004);
                    error.setErrorMsg("request infoList failed, please retry");
                    callback.onError(error);
                }
            }
            return;
        }

        // For each image index i, the whole response list is scanned for entries whose order
        // equals i; if several match, the last one wins. Example: paths [a, b] with entries
        // ordered 1 then 0 give the map {0 → second entry, 1 → first entry}.
        Map<Integer,QaUploadFileInfoBean> fileInfoMap = new HashMap<>();
        uploadedUrls = new ArrayList<>();
        // URLs are appended in image index order, so with [a, b] above, the URL of order 0 comes
        // first. sendQuestion later receives them in this order.
        for (int i=0;i<imgPaths.size();i++) {
            QaUploadFileInfoBean fileInfoBean = null;
            for (int j = 0; j < fileInfoList.size(); j++) {
                if(fileInfoList.get(j) != null && fileInfoList.get(j).getOrder() == i) {
                    fileInfoBean = fileInfoList.get(j);
                    fileInfoMap.put(i,fileInfoBean);
                }
            }
            if(fileInfoBean != null) {
                if(fileInfoBean.getError() != null) {
                    QaSendErrorBean.QaSendImgError imgError = new QaSendErrorBean.QaSendImgError();
                    imgError.setOrder(i);
                    imgError.setErrorCode(fileInfoBean.getError().getCode());
                    imgError.setErrorMsg(fileInfoBean.getError().getMessage());
                    imgErrors.add(imgError);
                }
                else {
                    uploadedUrls.add(fileInfoBean.getUrl());
                }
            }
            else {
                // An index with no entry gets a -1002 entry with order -1. This covers a path that
                // did not exist at submit time, since such a path was never included in the
                // request.
                QaSendErrorBean.QaSendImgError imgError = new QaSendErrorBean.QaSendImgError();
                imgError.setOrder(-1);
                imgError.setErrorCode(-1002);
                imgError.setErrorMsg("file invalid");
                imgErrors.add(imgError);
            }
        }

        // Any per-image error from matching stops the batch before upload, with the overall code
        // -1002.
        if(imgErrors.size() > 0 && callback != null && error != null) {
            /**
             * 异常：
             * 描述：请求上传图片信息内容无效
             * 参数：response result
             * */
            ELog.loge("QaComponent", "handleQaImgUpload",
                    new String[]{"tag_new_log", "tag_user_call"},
                    "2-8//?response&question&imgPathList&callback has error file info");
            error.setErrorCode(-1002);
            error.setErrorMsg("file invalid");
            callback.onError(error);
            return;
        }

        // Only the access key id and the host are required to be non-empty. Policy, signature,
        // expiration and dir are copied on without checks.
        if(TextUtils.isEmpty(result.getAccessKeyId())
                || TextUtils.isEmpty(result.getHost())
        ) {
            /**
             * 异常：
             * 描述：上传参数无效
             * 参数：response result
             * */
            ELog.loge("QaComponent", "handleQaImgUpload",
                    new String[]{"tag_new_log", "tag_user_call"},
                    "2-8//?response&question&imgPathList&callback oss params invalid");
            error.setErrorCode(-1002);
            error.setErrorMsg("file upload invalid");
            callback.onError(error);
            return;
        }

        // Builds one descriptor per image that still exists and has a matched entry. Each
        // descriptor copies the shared credentials from result and the per-file name and upload
        // path from its entry.
        List<CCOssUploadInfo> ossInfos = new ArrayList<>();
        for (int i=0;i<imgPaths.size();i++) {
            String imgPath = imgPaths.get(i);
            File imgFile = new File(imgPath);
            // Existence is checked again, since a file can disappear between the request and the
            // response.
            if(imgFile.exists()) {
                QaUploadFileInfoBean fileInfoBean = fileInfoMap.get(i);
                if(fileInfoBean != null) {
                    CCOssUploadInfo ccOssUploadInfo = new CCOssUploadInfo();
                    ccOssUploadInfo.setFilePath(imgPath);
                    ccOssUploadInfo.setOrder(i);
                    ccOssUploadInfo.setUploadFileName(fileInfoBean.getName());
                    ccOssUploadInfo.setAccessid(result.getAccessKeyId());
                    ccOssUploadInfo.setHost(result.getHost());
                    ccOssUploadInfo.setPolicy(result.getPolicy());
                    ccOssUploadInfo.setSignature(result.getSignature());
                    ccOssUploadInfo.setExpire(result.getExpiration());
                    ccOssUploadInfo.setDir(result.getDir());
                    ccOssUploadInfo.setUploadPath(fileInfoBean.getUploadPath());
                    ossInfos.add(ccOssUploadInfo);
                }
            }
            else {
                /**
                 * 异常：
                 * 描述：文件不存在
                 * 参数：response result
                 * */
                ELog.loge("QaComponent", "handleQaImgUpload",
                        new String[]{"tag_new_log", "tag_user_call"},
                        "2-9//?response&question&imgPathList&callback file not exists");
                // A file missing now is recorded with its own index and code -1001.
                QaSendErrorBean.QaSendImgError imgError = new QaSendErrorBean.QaSendImgError();
                imgError.setOrder(i);
                imgError.setErrorMsg("file not exists");
                imgError.setErrorCode(-1001);
                imgErrors.add(imgError);
            }
        }

        // This second check covers only the files that are missing now. The overall code is still
        // -1002.
        if(imgErrors.size() > 0 && callback != null && error != null) {
            /**
             * 异常：
             * 描述：请求上传图片信息内容无效
             * 参数：response result
             * */
            error.setErrorCode(-1002);
            error.setErrorMsg("file invalid");
            callback.onError(error);
            return;
        }

        // Any earlier uploader is cancelled first, so two batches never report into the same latch
        // and lists.
        if (uploader != null) {
            uploader.cancel();
        }

        // Every index that reaches this point has a matched entry and an existing file, so the
        // latch count equals imgPaths.size(). notifyUploadFailed relies on a zero count meaning
        // every file has reported.
        uploadLatch = new CountDownLatch(ossInfos.size());
        uploader = new FileUploader();
        uploader.upload(ossInfos, new FileUploader.FileUploadListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onAllFilesUploaded() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1221, new Class[0],
                                void.class).isSupported) {
                            return;
                        }
                        // The question is sent and success is reported only from here, never from
                        // a single file's success.
                        handleQaImgUploadSuccess();
                    }

                    @Override
                    public void onFileUploadSuccess(CCOssUploadInfo ccOssUploadInfo) {
                        if (PatchProxy.proxy(new Object[]{ccOssUploadInfo}, this, changeQuickRedirect, false, 1220,
                                new Class[]{CCOssUploadInfo.class}, void.class).isSupported) {
                            return;
                        }
                        /**
                         * 步骤1-3
                         * 描述：上传图片成功
                         * 参数：ccOssUploadInfo
                         * */
                        ELog.logi("QaComponent", "onFileUploadSuccess",
                                new String[]{"tag_new_log", "tag_user_call"},
                                "1-3//?ccOssUploadInfo=" + ccOssUploadInfo.toString());
                        // Records progress, and reports the batch if an earlier file failed.
                        // Sending the question is triggered by onAllFilesUploaded.
                        uploadLatch.countDown();
                        // A non-empty list means an earlier file failed, so the last file to
                        // succeed is the one that fires the batch failure.
                        if (!imgErrors.isEmpty()) {
                            notifyUploadFailed();
                        }
                    }

                    @Override
                    public void onFileUploadFailed(CCOssUploadInfo ccOssUploadInfo,int errorCode,String errorMsg) {
                        if (PatchProxy.proxy(new Object[]{ccOssUploadInfo, new Integer(errorCode), errorMsg}, this,
                                changeQuickRedirect, false, 1222,
                                new Class[]{CCOssUploadInfo.class, int.class, String.class}, void.class).isSupported) {
                            return;
                        }
                        /**
                         * 异常：
                         * 描述：上传图片失败
                         * 参数：ccOssUploadInfo errorCode errorMsg
                         * */
                        ELog.loge("QaComponent", "onFileUploadFailed",
                                new String[]{"tag_new_log", "tag_user_call"},
                                "2-10//?ccOssUploadInfo=" + ccOssUploadInfo.toString()+"&errorCode="+errorCode+"&errorMsg="+errorMsg);

                        // The latch is counted down before notifyUploadFailed runs, so when the
                        // last file to report is a failure, it sees a zero count and triggers the
                        // report.
                        uploadLatch.countDown();

                        // This local error shadows the field. It is a per-image entry that carries
                        // the failed file's order.
                        QaSendErrorBean.QaSendImgError error = new QaSendErrorBean.QaSendImgError();
                        error.setOrder(ccOssUploadInfo.getOrder());
                        error.setErrorMsg(errorMsg);
                        error.setErrorCode(errorCode);
                        imgErrors.add(error);

                        notifyUploadFailed();

                    }
                });
    }

    /**
     * 全部图片上传成功
     */
    private void handleQaImgUploadSuccess() {
        // Uses the fields stored by submitQuestion and the URLs gathered in handleQaImgUpload.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1215, new Class[0], void.class).isSupported) {
            return;
        }
        /**
         * 步骤1-4
         * 描述：上传图片全部成功
         * 参数：question imgUrlList callback
         * */
        ELog.logi("QaComponent", "handleQaImgUploadSuccess",
                new String[]{"tag_new_log", "tag_user_call"},
                "1-4//?");
        // A JSONException or any other exception from sendQuestion becomes -2007. The success
        // message is sent only after sendQuestion returns normally.
        try {
            sendQuestion(question, uploadedUrls);
            if (callback != null) {
                callback.onSuccess("send success");
            }
        }
        catch (Exception e) {
            /**
             * 异常：
             * 描述：发送提问失败
             * 参数：question imgUrlList callback
             * */
            ELog.loge("QaComponent", "handleQaImgUploadSuccess",
                    new String[]{"tag_new_log", "tag_user_call"},
                    "2-11//?");
            if (callback != null) {
                if(error != null) {
                    error.setErrorCode(-2007);
                    error.setErrorMsg("json parse failed");
                    callback.onError(error);
                }
            }
            e.printStackTrace();
        }
    }

    /**
     * 真正发送文本到服务器的方法
     * @param q 提问文本
     * @param imgUrlList 已上传图片地址列表
     */
    public void sendQuestion(String q, List<String> imgUrlList) throws JSONException {
        // Passes the question and the URL list (null for text only) to sender, together with the
        // listener, template and viewer given to the constructor.
        if (PatchProxy.proxy(new Object[]{q, imgUrlList}, this, changeQuickRedirect, false, 1216,
                new Class[]{String.class, List.class}, void.class).isSupported) {
            return;
        }
        /**
         * 步骤1-5
         * 描述：真正发送提问
         * 参数：question imgUrlList
         * */
        ELog.logi("QaComponent", "sendQuestionMsg",
                new String[]{"tag_new_log", "tag_user_call"},
                "1-5//?question="+q+"&imgUrlList=["+(imgUrlList != null ? imgUrlList.toString() : "null")+"]");
        if (sender != null) {
            // Any exception thrown by the sender propagates to the callers, which turn it into
            // -2007.
            sender.sendQuestion(listener, templateInfo, viewer, q, imgUrlList);
        }
    }

    /**
     * 提交问题处理方法
     * @param live 是否在直播中
     * @param userId 用户id
     * @param roomId 房间id
     * @param token 会话标识
     * @param q 提问文本
     * @param imgPathList 图片路径列表
     * @param callback 发送结果回调
     */
    public void submitQuestion(AtomicBoolean live, final String userId, final String roomId, final String token, final String q, final List<String> imgPathList, final BaseLiveCallback<String, QaSendErrorBean> callback) {
        // The checks run in a fixed order, and each failure calls onError with a fresh bean and
        // returns: network -2010, template -2009, content -2001, image count -2008, debounce
        // -2002, not live -2003. A null callback returns silently after a log entry.
        if (PatchProxy.proxy(new Object[]{live, userId, roomId, token, q, imgPathList, callback}, this,
                changeQuickRedirect, false, 1212,
                new Class[]{AtomicBoolean.class, String.class, String.class, String.class, String.class, List.class,
                        BaseLiveCallback.class}, void.class).isSupported) {
            return;
        }

        /**
         * 步骤1-1
         * 描述：客户端调用请求
         * 参数：isOnLive userId roomId sessionId question imgPathList callback
         * */
        ELog.logi("QaComponent", "sendQuestionMsg",
                new String[]{"tag_new_log", "tag_user_call"},
                "1-1//?question="+q+"&imgPathList=["+(imgPathList != null ? imgPathList.toString() : "null")+"]&callback");

        if (callback == null) {
            /**
             * 异常：
             * 描述：客户端回调为空
             * */
            ELog.loge("QaComponent", "sendQuestionMsg",
                    new String[]{"tag_new_log", "tag_user_call"},
                    "2-1//?question&imgPathList&callback callback is null");
            return;
        }

        // One bean per call. No field is touched until all checks pass, so a rejected call leaves
        // an earlier submission intact.
        final QaSendErrorBean error = new QaSendErrorBean();

        if(!NetworkUtils.isNetworkAvailable()) {
            ELog.loge("QaComponent", "sendQuestionMsg",
                    new String[]{"tag_new_log", "tag_user_call"},
                    "2-13//?question&imgPathList network unavailable");
            error.setErrorMsg("network is not available");
            error.setErrorCode(-2010);
            callback.onError(error);
            return;
        }

        if(templateInfo == null
            || !templateInfo.hasQa()) {
            /**
             * 异常：
             * 描述：模版信息无效
             * 参数：question imgPathList Content
             * */
            ELog.loge("QaComponent", "sendQuestionMsg",
                    new String[]{"tag_new_log", "tag_user_call"},
                    "4-1//?question&imgPathList&templateInfo==null?:"+(templateInfo == null));

            error.setErrorMsg("template invalid");
            error.setErrorCode(-2009);
            callback.onError(error);
            return;
        }

        // Length is counted in Java chars: a question of 1000 chars passes and one of 1001 fails
        // with -2001.
        if (TextUtils.isEmpty(q)
                || q.length() > MAX_CONTENT_LENGTH) {
            /**
             * 异常：
             * 描述：问题内容无效
             * 参数：question imgPathList Content
             * */
            ELog.loge("QaComponent", "sendQuestionMsg",
                    new String[]{"tag_new_log", "tag_user_call"},
                    "2-2//?question&imgPathList&callback content invalid");

            error.setErrorMsg("content invalid");
            error.setErrorCode(-2001);
            callback.onError(error);
            return;
        }

        // A null list passes here and is then handled as text only.
        if(imgPathList != null && imgPathList.size() > MAX_IMAGE_COUNT) {
            /**
             * 异常：
             * 描述：图片超过上限
             * 参数：question imgPathList Content
             * */
            ELog.loge("QaComponent", "sendQuestionMsg",
                    new String[]{"tag_new_log", "tag_user_call"},
                    "2-2//?question&imgPathList&img number > 6");

            error.setErrorMsg("img number > 6");
            error.setErrorCode(-2008);
            callback.onError(error);
            return;
        }

        // The debounce key is shared with no other path shown here. When the check fails within
        // the 1000 ms interval, the call ends with -2002.
        if (!DebouncingUtils.isValid("sendQuestionMsg", DEBOUNCE_INTERVAL_MS)) {
            /**
             * 异常：
             * 描述：间隔不足
             * 参数：question imgPathList
             * */
            ELog.loge("QaComponent", "sendQuestionMsg",
                    new String[]{"tag_new_log", "tag_user_call"},
                    "2-3//?question&imgPathList&callback to busy");

            error.setErrorMsg("too busy");
            error.setErrorCode(-2002);
            callback.onError(error);
            return;
        }
        // A null live flag counts as not live.
        if (live == null || !live.get()) {
            /**
             * 异常：
             * 描述：不在直播中
             * 参数：question imgPathList
             * */
            ELog.loge("QaComponent", "sendQuestionMsg",
                    new String[]{"tag_new_log", "tag_user_call"},
                    "2-4//?question&imgPathList&callback is not living");

            error.setErrorMsg("is not on living");
            error.setErrorCode(-2003);
            callback.onError(error);
            return;
        }

        // For a null or empty list, the text is sent directly with a null URL list and success is
        // reported synchronously, without touching the stored fields or any uploader.
        if (imgPathList == null || imgPathList.size() <= 0) {
            /**
             * 步骤3-1：
             * 描述：无图片上传
             * 参数：isOnLive userId roomId sessionId question imgPathList callback
             * */
            ELog.logi("QaComponent", "sendQuestionMsg",
                    new String[]{"tag_new_log", "tag_user_call"},
                    "3-1//?isOnLive&userId&roomId&sessionId&question&imgPathList&callback no file upload");
            try {
                sendQuestion(q,null);
                // The success message here differs from the one sent on the image path.
                callback.onSuccess("发布成功");
            }
            catch (Exception e) {
                /**
                 * 异常：
                 * 描述：json解析异常
                 * 参数：question imgPathList
                 * */
                ELog.loge("QaComponent", "sendQuestionMsg",
                        new String[]{"tag_new_log", "tag_user_call"},
                        "2-12//?");
                if (callback != null) {
                    if(error != null) {
                        error.setErrorCode(-2007);
                        error.setErrorMsg("json parse failed");
                        callback.onError(error);
                    }
                }
                e.printStackTrace();
            }
            return;
        }

        // These fields are assigned only once the submission passes every check, so a rejected
        // call leaves a submission in flight untouched.
        question = q;
        imgPaths = imgPathList;
        this.callback = callback;
        this.error = error;

        // Describes each existing file for the info request: its name, its index as the order, its
        // length in bytes and its extension. Paths that do not exist are left out here, and
        // handleQaImgUpload later reports them as invalid.
        List<QaUploadFileInfoBean> fileInfoList = new ArrayList<>();
        for (int i=0;i<imgPaths.size();i++) {
            String imgPath = imgPaths.get(i);
            File imgFile = new File(imgPath);
            if(imgFile.exists()) {
                QaUploadFileInfoBean fileInfoBean = new QaUploadFileInfoBean();
                fileInfoBean.setName(imgFile.getName());
                fileInfoBean.setOrder(i);
                fileInfoBean.setSize(imgFile.length());
                // The type is the text after the last dot: "shot.v2.png" gives "png". For "photo",
                // lastIndexOf returns -1, so the start index is 0 and the whole name is used.
                fileInfoBean.setType(imgFile.getName().substring(imgFile.getName().lastIndexOf(".")+1));
                fileInfoList.add(fileInfoBean);
            }
        }

        // The previous info request is cancelled, so only the newest submission's response is
        // meant to reach handleQaImgUpload.
        if (request != null) {
            request.cancleRequest();
        }

        // The request carries userId, roomId, token, the fixed type "qa" and the file list. A
        // successful response goes straight to handleQaImgUpload.
        request = new QaImageUploadInfoRequest(userId, roomId, token, "qa", fileInfoList, new ResponseCallback<QaImageInfoResultBean>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(QaImageInfoResultBean info) {
                if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 1218,
                        new Class[]{QaImageInfoResultBean.class}, void.class).isSupported) {
                    return;
                }
                handleQaImgUpload(info);
            }
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false,
                        1219, new Class[]{int.class, String.class}, void.class).isSupported) {
                    return;
                }
                /**
                 * 异常：
                 * 描述：请求图片上传信息失败
                 * 参数：question imgPathList
                 * */
                ELog.loge("QaComponent", "sendQuestionMsg",
                        new String[]{"tag_new_log", "tag_user_call"},
                        "2-5/CCQaImageUploadInfoRequest/onFailure?errorCode="+errorCode+"&errorMsg="+errorMsg);
                // Failure reports -2004 with a new bean rather than the stored error, so no
                // per-image list is attached.
                callback.onError(new QaSendErrorBean(-2004,"request info failed, please retry"));
            }
        });
    }

    /**
     * Cancels the uploader and the info request and drops both references. A later image
     * submission creates new ones, so the component stays usable.
     */
    @Override
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1217, new Class[0], void.class).isSupported) {
            return;
        }
        ELog.logi("QaComponent", "release",
                new String[]{"tag_new_log", "tag_user_call"},
                "4-1//?");
        if (uploader != null) {
            uploader.cancel();
            uploader = null;
        }
        // The request is handled through its BaseRequest type, since only cancleRequest is needed
        // here.
        BaseRequest baseRequest = request;
        if(baseRequest != null) {
            baseRequest.cancleRequest();
            request = null;
        }
    }
}
