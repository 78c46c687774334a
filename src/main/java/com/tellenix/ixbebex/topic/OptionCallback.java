package com.tellenix.ixbebex.topic;

/**
 * 做题页设置弹窗（TopicSettingPopupWindow）的回调。
 */
public interface OptionCallback {
    /**
     * 亮度拖动条，0..100
     */
    void onOptionSelected(int brightness);

    /**
     * 切换全屏
     */
    void onReset();

    void onScaleChanged(float textScale);

    /**
     * 点了夜间模式那一行，弹窗已关闭
     */
    void onDismiss();
}
