/*
 * Drives the portrait-mode overlay of a live-stream screen. It binds the top and bottom control
 * bars, the announcement, camera, document and switch-window buttons, the user count and a
 * chronometer, and forwards each button tap to the owning LiveActivity. Call the constructor and
 * then initViews before any method that touches the three popups, because initViews creates them.
 * Showing the controls arms a three-second main-thread timer that hides them again, and each
 * button tap restarts that timer. Opening the announcement dialog hides the controls, while
 * opening the other popups only cancels the timer. Every popup's dismiss listener shows the
 * controls again, which re-arms the timer.
 */
package com.tellenix.bokecc_live_new.manager;

import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.QualityInfo;
import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.activity.LiveActivity;
import com.tellenix.bokecc_live_new.base.BasePopup;
import com.tellenix.bokecc_live_new.popup.AnnounceDialog;
import com.tellenix.bokecc_live_new.popup.OptionPopup;
import com.tellenix.bokecc_live_new.popup.QualityPopup;
import com.tellenix.bokecc_live_new.module.SourceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播竖屏页面View管理
 */
public class LivePortaitViewManager {
    /**
     * These fields are filled by ButterKnife from rootView in the constructor and stay null until
     * then.
     */
    @BindView(R.id.iv_portrait_live_close) ImageView  ivClose;
    @BindView(R.id.tv_portrati_live_status) TextView tvPortaitLiveStatus;
    @BindView(R.id.tv_title) TextView      tvTitle;
    @BindView(R.id.tv_announce) TextView   tvAnnounce;
    @BindView(R.id.iv_announce_new) ImageView ivAnnounceNew;
    @BindView(R.id.iv_camera) ImageView    ivCamera;
    @BindView(R.id.iv_ppt) ImageView       ivPPt;
    @BindView(R.id.tv_user_count) TextView tvUserCount;
    @BindView(R.id.iv_switch_window) ImageView   ivSwitchWindow;
    @BindView(R.id.iv_full_screen) ImageView   ivFullScreen;
    @BindView(R.id.rl_portrait_top_layout) RelativeLayout rlPortaitTopLayout;
    @BindView(R.id.rl_portait_bottom_layout) RelativeLayout rlPortaitBottomLayout;
    @BindView(R.id.port_chronometer) Chronometer portChronometer;
    /**
     * These popups are created in initViews and are null before it runs, so isAnnounceShowing,
     * updateAnnounce, setQualityList and setPopupText throw NullPointerException if called
     * earlier.
     */
    private AnnounceDialog announceDialog;
    private QualityPopup qualityPopup;
    private OptionPopup optionPopup;

    LiveActivity activity;
    /**
     * Shared SDK singleton, read for the room name and the announcement when the views are
     * initialised.
     */
    final DWLive dwLive = DWLive.getInstance();
    View rootView;

    public LivePortaitViewManager(LiveActivity activity, View rootView){
        this.activity = activity;
        // Fills the @BindView fields and wires the @OnClick methods; rootView must contain every
        // bound id, or binding fails.
        ButterKnife.bind(this,rootView);
        this.rootView = rootView;
    }

    public void initViews(){
        // Room info may not be loaded yet, and in that case the title keeps its layout text.
        if (dwLive.getRoomInfo() != null){
            tvTitle.setText(dwLive.getRoomInfo().getName());
        }
        initAnnounceDialog();
        initQualityPopup();
        initOptionPopup();
    }


    private void initAnnounceDialog() {
        announceDialog = new AnnounceDialog(activity);
        // Closing the announcement brings the control bars back and restarts their auto-hide
        // timer.
        announceDialog.setOnDismissListener(new BasePopup.DismissListener() {
            @Override
            public void onDismiss() {
                setControlsVisible(true);
            }
        });
        announceDialog.setOutsideDismiss(true);
        announceDialog.setBackPressedDismiss(true);
        // An announcement the SDK already holds is loaded and flagged with the badge; otherwise
        // the badge keeps its layout visibility.
        if (dwLive.getAnnouncement() != null){
            announceDialog.setAnnounce(dwLive.getAnnouncement());
            ivAnnounceNew.setVisibility(View.VISIBLE);
        }
    }

    private void initOptionPopup() {
        optionPopup = new OptionPopup(activity);
        optionPopup.setOnDismissListener(new BasePopup.DismissListener() {
            @Override
            public void onDismiss() {
                setControlsVisible(true);
            }
        });
        optionPopup.setOutsideDismiss(true);
        optionPopup.setBackPressedDismiss(true);
        optionPopup.setOptionListener(new OptionPopup.OptionListener() {
            @Override
            public void onOptionClick(int option) {
                // The chosen option value goes straight to activity.evaluate, and this class does
                // not interpret it.
                activity.evaluate(option);
            }
        });
    }

    private void initQualityPopup(){
        qualityPopup = new QualityPopup(activity);
        qualityPopup.setOnDismissListener(new BasePopup.DismissListener() {
            @Override
            public void onDismiss() {
                setControlsVisible(true);
            }
        });
        qualityPopup.setOutsideDismiss(true);
        qualityPopup.setBackPressedDismiss(true);
    }

    public boolean isAnnounceShowing(){
        // Throws if called before initViews.
        return announceDialog.isShowing();
    }

    public void setLiveStatusVisible(boolean isVisible){
        tvPortaitLiveStatus.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void updateAnnounce(boolean isEmpty,String content,boolean isFirst){
        // When isEmpty is true, content is ignored, a fixed placeholder text is set and the badge
        // is hidden; for real content the badge shows only when isFirst is false.
        if (isEmpty) {
            announceDialog.setAnnounce("暂无公告");
            ivAnnounceNew.setVisibility(View.INVISIBLE);
        } else {
            announceDialog.setAnnounce(content);
            ivAnnounceNew.setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public boolean toggleControls() {
        // isShown is also false when an ancestor is hidden, and in that case this call shows the
        // bars. The new state is returned, e.g. visible bars give false and get hidden.
        boolean showing = rlPortaitTopLayout.isShown();
        setControlsVisible(!showing);
        return !showing;
    }

    public void setCameraOrPptVisible(boolean openDoc){
        // The two icons are mutually exclusive: true shows the camera button and hides the PPT
        // button, and false does the reverse.
        if (openDoc){
            ivPPt.setVisibility(View.GONE);
            ivCamera.setVisibility(View.VISIBLE);
        }else {
            ivCamera.setVisibility(View.GONE);
            ivPPt.setVisibility(View.VISIBLE);

        }
    }

    public void updateCameraIcon(boolean closeCamera){
        if (closeCamera) {
            ivCamera.setImageResource(R.drawable.ic_close_camera);
        } else {
            ivCamera.setImageResource(R.drawable.ic_show_camera);
        }
    }

    public void updatePptIcon(boolean isShowDoc) {
        if (isShowDoc) {
            ivPPt.setImageResource(R.drawable.ic_ppt_close);
        } else {
            ivPPt.setImageResource(R.drawable.ic_ppt_show);
        }
    }

    public void setUserCount(int count){
        tvUserCount.setText(String.valueOf(count));
    }

    public void startTimer(){
        portChronometer.setVisibility(View.VISIBLE);
        portChronometer.start();
    }

    public void hideTimer(){
        portChronometer.setVisibility(View.GONE);
        portChronometer.stop();
    }

    public void setControlsVisible(boolean show){
        // Any pending hide is cancelled first, so a hide posted earlier cannot fire after this
        // call. Showing re-arms the three-second timer; hiding leaves no timer. INVISIBLE keeps
        // the bars' layout space, so surrounding views do not shift.
        handler.removeCallbacks(hideRunnable);
        if (show){
            scheduleAutoHide();
            rlPortaitTopLayout.setVisibility(View.VISIBLE);
            rlPortaitBottomLayout.setVisibility(View.VISIBLE);
        }else {
            rlPortaitTopLayout.setVisibility(View.INVISIBLE);
            rlPortaitBottomLayout.setVisibility(View.INVISIBLE);
        }
    }

    public void setSwitchWindowVisible(boolean visble){
        ivSwitchWindow.setVisibility(visble ? View.VISIBLE : View.GONE);
    }

    public void setQualityList(int lineCount,List<QualityInfo> list){
        // Builds one source entry per line, labelled with a 1-based number, with only the first
        // marked selected. For example, lineCount 3 gives labels 1, 2 and 3 with only index 0
        // selected, and 0 gives an empty list.
        List<SourceEntity> groups = new ArrayList<>();
        for (int i = 0; i < lineCount; i++) {
            groups.add(new SourceEntity("线路" + (i+1), i == 0));
        }
        qualityPopup.setData(list,groups);
        // The listener is replaced on each call. Picking a line passes its 0-based index to
        // activity.switchLine.
        qualityPopup.setQualitySelectListener(new QualityPopup.QualitySelectListener() {
            @Override
            public void onSourceSelected(SourceEntity source, int index) {
                activity.switchLine(index);
                qualityPopup.dismiss();
            }

            @Override
            public void onQualitySelected(QualityInfo quality, int index) {
                qualityPopup.dismiss();
            }
        });
    }

    public void selectQuality(int defaultQuality){
        qualityPopup.setSelectedQuality(defaultQuality);
    }

    public void setPopupText(String title, String message) {
        optionPopup.setContent(message,title);
    }

    @OnClick(R.id.iv_portrait_live_close) public void onIvLiveCloseClick() {
        // Re-arms the hide timer, then leaves through the activity's back handling.
        scheduleAutoHide();
        activity.onBackPressed();
    }

    @OnClick(R.id.tv_announce) public void onTvAnnounceClick() {
        scheduleAutoHide();
        showAnnouncePopup();
    }

    public void hidePpt(){
        ivPPt.setVisibility(View.GONE);
    }

    public void hideAnnounceNew(){
        ivAnnounceNew.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.iv_camera) public void onIvCameraClick() {
        scheduleAutoHide();
        activity.toggleVideo();
    }

    @OnClick(R.id.iv_ppt) public void onIvPPtClick() {
        scheduleAutoHide();
        activity.toggleDocView();
    }

    @OnClick(R.id.iv_more) public void onIvMoreClick(){
        scheduleAutoHide();
        showQualityPopup();
    }

    @OnClick(R.id.iv_switch_window) public void onIvSwitchWindow(){
        scheduleAutoHide();
        activity.toggleMainView();
    }

    @OnClick(R.id.iv_full_screen)
    public void onIvFullScreen(){
        scheduleAutoHide();
        // Only requests landscape orientation; this manager changes none of its own views here.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void cancelAutoHide(){
        // Stops both the pending auto-hide and the chronometer, which it also hides; the bars keep
        // their current visibility.
        handler.removeCallbacks(hideRunnable);
        hideTimer();
    }

    void showAnnouncePopup() {
        // The dialog is shown first and then the bars are hidden; they come back through the
        // dismiss listener set in initAnnounceDialog.
        announceDialog.show(rootView);
        setControlsVisible(false);
        activity.resetViewManagers();
    }

    private void scheduleAutoHide(){
        // Cancelling before posting keeps at most one hide pending, so repeated taps move the
        // deadline to 3000 ms after the last tap instead of stacking runnables.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable,3*1000);
    }

    public void showOptionPopup(){
        optionPopup.show(rootView);
        // Cancels the timer without hiding, so the bars stay visible under the popup until it is
        // dismissed.
        handler.removeCallbacks(hideRunnable);
    }

    void showQualityPopup(){
        qualityPopup.show(rootView);
        handler.removeCallbacks(hideRunnable);
    }

    /**
     * Bound to the main looper, so hideRunnable touches views on the UI thread whichever thread
     * schedules it.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Posted only by scheduleAutoHide, and removed by setControlsVisible, cancelAutoHide and the
     * popup openers.
     */
    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setControlsVisible(false);
        }
    };
}
