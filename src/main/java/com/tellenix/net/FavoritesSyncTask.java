/*
 * Syncs the user's favourite questions with the server, using form posts and a plain GET. Pending
 * changes come from the shared upload-info table, where rows with table info 1 belong to
 * favourites and operation flag 1 or 2 marks an addition or a removal. upload sends additions
 * first and sends removals only if the additions succeeded; each successful post deletes the
 * matching pending rows. download replaces the local favourite set with the server's list and
 * broadcasts "topic_page_destroy".
 */
package com.tellenix.net;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tellenix.DBdefine.EverstarDatabaseHelper;
import com.tellenix.DBdefine.UserDataDbAdapter;
import com.tellenix.bean.WrongSetAndCollections;
import com.tellenix.bean.db.UploadUserInfo;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.GlobalProductHelper;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.NetUtil;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 同步用户收藏的题目
 */
public class FavoritesSyncTask extends SyncDataTask {

    public FavoritesSyncTask(Context context, SyncType syncType) {
        super("题库收藏同步任务", context, syncType);
    }


    /**
     * Collects the test ids of pending favourite additions and posts them as one comma-joined
     * field; for example, ids 12 and 40 become "12,40".
     */
    private boolean uploadAddedFavorites(Context context) {
        List<UploadUserInfo> uploadUserInfoList = UserDataDbAdapter.getUploadUserInfos();
        List<String> testIdList = new ArrayList<>();
        for (UploadUserInfo uploadUserInfo : uploadUserInfoList) {
            if (uploadUserInfo.getTableinfo() == 1) {
                if (uploadUserInfo.getOperflag() == 1) {
                    testIdList.add(String.valueOf(uploadUserInfo.getTestid()));
                }
            }
        }//  收藏数据
        // Without pending additions, no request is made and true is returned.
        if (com.tellenix.util.CollectionUtils.isNotEmpty(testIdList)) {

            String url = ApiUrls.ADD_FAVORITES_URL;

            FormBody.Builder builder = new FormBody.Builder()
                    .add("username", GlobalProductHelper.getCurrentUserInfoManager().getUsername())
                    .add("optionInfo", StringUtils.join(testIdList, ","))
                    .add("meId", GlobalProductHelper.getCurrentUserInfoManager().getLegacyPlaceholder())
                    .add("productType", GlobalProductHelper.getCurrentProduct().getProductType());

            String result = NetUtil.getInstance(context).postForm(url, builder);
            // The reply must be exactly the string "200". Only then are the pending rows for table
            // 1, flag 1 deleted, so a failed post leaves them in the table.
            if (!"200".equals(result)) {
                return false;
            }

            //上传完成删除记录
            UserDataDbAdapter.deleteUploadInfo(context, 1, 1);
        }
        return true;
    }

    /**
     * Works like uploadAddedFavorites but for rows with flag 2: it posts to the removal URL and
     * reads the user data from UserInfoManager.
     */
    private boolean uploadRemovedFavorites(Context context) {
        List<UploadUserInfo> uploadUserInfoList = UserDataDbAdapter.getUploadUserInfos();
        List<String> testIdList = new ArrayList<>();
        for (UploadUserInfo uploadUserInfo : uploadUserInfoList) {
            if (uploadUserInfo.getTableinfo() == 1) {
                if (uploadUserInfo.getOperflag() == 2) {
                    testIdList.add(String.valueOf(uploadUserInfo.getTestid()));
                }
            }
        }//  收藏数据
        if (com.tellenix.util.CollectionUtils.isNotEmpty(testIdList)) {
            String url = ApiUrls.REMOVE_FAVORITES_URL;

            UserInfoManager userInfoManager = UserInfoManager.getInstance(context);
            FormBody.Builder builder = new FormBody.Builder()
                    .add("username", userInfoManager.getUsername())
                    .add("optionInfo", StringUtils.join(testIdList, ","))
                    .add("meId", userInfoManager.getLegacyPlaceholder())
                    .add("productType", GlobalProductHelper.getCurrentProduct().getProductType());

            String result = NetUtil.getInstance(context).postForm(url, builder);
            // The pending removal rows (table 1, flag 2) are deleted only when the reply is
            // exactly "200".
            if (!"200".equals(result)) {
                return false;
            }

            //上传完成删除记录
            UserDataDbAdapter.deleteUploadInfo(context, 1, 2);
        }
        return true;
    }

    @Override
    protected boolean download(Context context) throws Exception {
        UserInfoManager userInfoManager = UserInfoManager.getInstance(context);
        String url = ApiUrls.buildWrongSetAndCollectionsUrl(userInfoManager.getUsername(),
                userInfoManager.getLegacyPlaceholder(), AppProductManager.getInstance(context).getProduct().getProductType());

        WrongSetAndCollections collections = WrongSetAndCollections.fromJson(NetUtil.getInstance(context)
                .requestString(NetUtil.CacheType.NetOnly, url));

        // The reply code is compared as the string "200"; any other value leaves the local
        // favourites as they are.
        if (!"200".equals(collections.getCode())) {
            return false;
        }
        // Only numeric ids are kept, so "12,,x7,40" yields 12 and 40, and blank or malformed
        // entries are dropped.
        String[] ids = collections.getFavorites().split(",");
        List<String> favorites = new ArrayList<>();
        for (String id : ids) {
            if (StringUtils.isNumeric(id)) {
                favorites.add(id);
            }
        }
        EverstarDatabaseHelper.getInstance(context).getWrongSetDao().replaceFavorites(favorites);
        // The broadcast is sent synchronously, so receivers of "topic_page_destroy" run before
        // download returns.
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent("topic_page_destroy"));
        return true;
    }

    @Override
    protected boolean upload(Context context) throws Exception {
        // The && short-circuits: if posting the additions fails, the removals are not attempted
        // and upload returns false.
        return uploadAddedFavorites(context) && uploadRemovedFavorites(context);
    }


}
