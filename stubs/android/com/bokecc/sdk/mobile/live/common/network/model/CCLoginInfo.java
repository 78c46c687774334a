// Stand-in for the live SDK (vendor AAR, not served): the answer of the room login.
package com.bokecc.sdk.mobile.live.common.network.model;

import com.bokecc.sdk.mobile.live.pojo.LiveInfo;
import com.bokecc.sdk.mobile.live.pojo.MultiplevoiceBean;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.VideoLogo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import org.json.JSONObject;


public class CCLoginInfo {
    private RoomInfo roomInfo;
    private Viewer viewer;
    private TemplateInfo templateInfo;
    private LiveInfo liveInfo;
    private PublishInfo publishInfo;
    private VideoLogo videoLogo;
    private MultiplevoiceBean multiplevoiceBean;
    private String pusherUrl;
    private String backupPusherUrl;
    private String fileProcess;
    private int waterMark;
    private String announcement;
    private int noLivePlayerLagRetry;

    public CCLoginInfo(JSONObject json) {
        roomInfo = json.optJSONObject("room") == null ? null : new RoomInfo(json.optJSONObject("room"));
        viewer = json.optJSONObject("viewer") == null ? null : new Viewer(json.optJSONObject("viewer"));
        templateInfo = json.optJSONObject("template") == null ? null : new TemplateInfo(json.optJSONObject("template"));
        liveInfo = json.optJSONObject("live") == null ? null : new LiveInfo(json.optJSONObject("live"));
        publishInfo = json.optJSONObject("publishInfo") == null ? null : new PublishInfo(json.optJSONObject("publishInfo"));
        videoLogo = json.optJSONObject("videoLogo") == null ? null : new VideoLogo(json.optJSONObject("videoLogo"));
        multiplevoiceBean = json.optJSONObject("multiplevoice") == null ? null : new MultiplevoiceBean(json.optJSONObject("multiplevoice"));
        pusherUrl = json.optString("pusherUrl", null);
        backupPusherUrl = json.optString("backupPusherUrl", null);
        fileProcess = json.optString("fileProcess", null);
        waterMark = json.optInt("waterMark");
        announcement = json.optString("announcement", null);
        noLivePlayerLagRetry = json.optInt("noLivePlayerLagRetry");
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public Viewer getViewer() {
        return viewer;
    }

    public TemplateInfo getTemplateInfo() {
        return templateInfo;
    }

    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    public PublishInfo getPublishInfo() {
        return publishInfo;
    }

    public VideoLogo getVideoLogo() {
        return videoLogo;
    }

    public MultiplevoiceBean getMultiplevoiceBean() {
        return multiplevoiceBean;
    }

    public String getPusherUrl() {
        return pusherUrl;
    }

    public String getBackupPusherUrl() {
        return backupPusherUrl;
    }

    public String getFileProcess() {
        return fileProcess;
    }

    public int getWaterMark() {
        return waterMark;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public int getNoLivePlayerLagRetry() {
        return noLivePlayerLagRetry;
    }
}
