/*
 * Syncs question notes between the local user-data tables and the server. download fetches notes
 * using the stored last note time, then saves or deletes each one by its status and broadcasts
 * "topic_page_destroy". upload sends the pending note rows (table info 2) as a JSON array, stamps
 * the sent notes with the server's time and clears the pending rows. The product and user info are
 * captured once, in the constructor.
 */
package com.tellenix.net;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tellenix.bean.Code;
import com.tellenix.bean.NoteBean;
import com.tellenix.bean.db.MyContentInfo;
import com.tellenix.bean.db.UploadUserInfo;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.ProductProvider;
import com.tellenix.contract.communicate.UserProvider;
import com.tellenix.DBdefine.UserDataDbAdapter;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.LogUtils;
import com.tellenix.util.NetUtil;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoteSyncTask extends SyncDataTask {

    private final ProductProvider.ProductInfo productInfo;
    private final UserProvider.UserInfo2 userInfo;

    public NoteSyncTask(Context context, SyncType syncType) {
        super("题库笔记同步任务", context, syncType);
        productInfo = AppComponent.obtain(context).getAppInfoBridge().getProductInfo();
        userInfo = AppComponent.obtain(context).getAppInfoBridge().getUserInfo();
    }

    @Override
    protected boolean download(Context context) throws Exception {
        long lastNoteTime = UserDataDbAdapter.getLastNoteTime(context);
        String url = ApiUrls.buildGetNotesUrl(userInfo.getUsername(), userInfo.getDeviceId(), productInfo.getProductCode(), lastNoteTime);
        String result = NetUtil.getInstance(context).requestString(NetUtil.CacheType.NetOnly, url);
        NoteBean myNoteBean = NoteBean.json2Obj(result);
        LogUtils.info("GetUserInfoFromServer", "GetMyNoteTask" + result.toString());

        // Success here is code 1, unlike the 200 checks in the other sync tasks.
        if (myNoteBean.getCode() != 1) {
            return false;
        }
        List<NoteBean.ListBean> noteList = myNoteBean.getList();
        for (int i = 0; i < noteList.size(); i++) {
            NoteBean.ListBean noteInfo = noteList.get(i);
            MyContentInfo mynote = new MyContentInfo();
            // Integer.valueOf throws for a non-numeric question id. That ends download with an
            // exception and skips the notes after it, while notes already saved stay saved.
            mynote.setTestid(Integer.valueOf(noteInfo.getQuestionID()));
            mynote.setFavoritenum(noteInfo.getFavorite());
            mynote.setContent(noteInfo.getContent());
            mynote.setTimedate(noteInfo.getTime());
            int status = noteInfo.getStatus();
            // Status 1 saves the note, status 0 deletes it by test id, and any other status is
            // skipped.
            if (status == 1) { //1:过滤了已删除,0:是已删除数据
                UserDataDbAdapter.saveNoteContent(mynote);
            } else if (status == 0) {
                UserDataDbAdapter.deleteNote(null, mynote.getTestid(), false);
            }
        }
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent("topic_page_destroy"));
        Log.i("GetMyNoteTask", result);
        return true;
    }


    /**
     * Builds one JSON object per row, with the id sent as a string; for example, test id 57, flag
     * 1 and note "x" give {"QuestionId":"57","OperFlag":1,"MyNote":"x"}.
     */
    static String toJsonNotes(List<UploadUserInfo> uploadUserInfos) {
        JSONArray notes = new JSONArray();
        try {
            for (UploadUserInfo uploadUserInfo : uploadUserInfos) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("QuestionId", "" + uploadUserInfo.getTestid());
                jsonObject.put("OperFlag", uploadUserInfo.getOperflag());
                jsonObject.put("MyNote", uploadUserInfo.getMynote());
                notes.put(jsonObject);
            }
        } catch (JSONException e) {
            // A JSONException stops the loop, and the objects built so far are still returned as
            // the array.
            e.printStackTrace();
        }
        return notes.toString();

    }

    @Override
    protected boolean upload(Context context) throws Exception {
        List<UploadUserInfo> uploadUserInfoList = UserDataDbAdapter.getUploadUserInfos();
        List<UploadUserInfo> uploadNotes = new ArrayList<>();
        for (UploadUserInfo uploadUserInfo : uploadUserInfoList) {
            if (uploadUserInfo.getTableinfo() == 2) {
                uploadNotes.add(uploadUserInfo);
            }
        }

        // With no pending note rows, nothing is posted and the upload counts as successful.
        if (!CollectionUtils.isEmpty(uploadNotes)) {

            String notes = toJsonNotes(uploadNotes);

            FormBody.Builder builder = new FormBody.Builder();
            builder.add("phoneId", userInfo.getDeviceId());
            builder.add("dbType", String.valueOf(productInfo.getProductCode()));
            builder.add("notes", notes);

            String url = ApiUrls.buildPutNotesUrl(userInfo.getUsername());

            FormBody body = builder.build();

            String result = NetUtil.getInstance(context).post2(url, body);

            if (!Code.isSuccess(result)) {
                return false;
            }
            // The response must carry a "time" field. A missing or non-numeric value throws before
            // the pending rows are cleared.
            JSONObject datatime = new JSONObject(result);

            List<String> idList = new ArrayList<>();
            for (UploadUserInfo uploadUserInfo : uploadNotes) {
                idList.add(String.valueOf(uploadUserInfo.getTestid()));
            }
            String timeData = datatime.getString("time");
            // Gives every sent note the server's time, with the ids joined as, for example,
            // "57,80".
            UserDataDbAdapter.updateNoteTime(null, StringUtils.join(idList, ','), Long.valueOf(timeData));

            // Clears the pending table 2 rows for flags 1, 2 and 3 together, and only after a
            // successful post.
            UserDataDbAdapter.deleteUploadInfo(null, 2, 1);
            UserDataDbAdapter.deleteUploadInfo(null, 2, 2);
            UserDataDbAdapter.deleteUploadInfo(null, 2, 3);

            LogUtils.info("PutMyNoteTask", "PutMyNoteTask :" + notes + ":" + result.toString());
        }
        return true;
    }

}
