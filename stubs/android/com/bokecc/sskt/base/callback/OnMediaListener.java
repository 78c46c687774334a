// Stand-in for the interactive-class RTC SDK the live SDK links (not served): media events of the interactive class.
package com.bokecc.sskt.base.callback;

import com.bokecc.stream.bean.CCStreamQuality;
import com.bokecc.stream.bean.CCStreamSoundLevelInfo;

import java.util.List;

public interface OnMediaListener {
    void onCaptureSoundLevelUpdate(CCStreamSoundLevelInfo info);

    void onSoundLevelUpdate(List<CCStreamSoundLevelInfo> infos);

    void onPublishQuality(CCStreamQuality quality);

    void onPlayQuality(String userId, CCStreamQuality quality);

    void onAudio(String userId, boolean enabled, boolean isSelf);

    void onVideo(String userId, boolean enabled, boolean isSelf);

    void onScreenShare(String userId, boolean sharing);

    void onCameraAngle(String userId, String angle);

    void onStudentDownMai();

    void onReloadPreview();
}
