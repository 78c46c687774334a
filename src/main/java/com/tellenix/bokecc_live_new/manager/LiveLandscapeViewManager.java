/*
 * Drives the landscape overlay of a live-viewing screen: it binds the overlay's views with
 * ButterKnife, builds the announcement, setting and quality popups, and forwards button clicks to
 * LiveActivity. The constructor only binds views; setupViews must run once afterwards, because
 * every popup method uses objects created there. The top, right and bottom control bars hide
 * themselves through a Handler task five seconds after being shown, and each show or user action
 * cancels or restarts that timer. The emoji grid and the soft keyboard take turns through the
 * keyboardShowing, emojiPending and emojiGridShowing flags, and onKeyboardStateChanged is where a
 * requested grid finally appears after the keyboard closes.
 */
package com.tellenix.bokecc_live_new.manager;

import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.QualityInfo;
import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.R2;
import com.tellenix.bokecc_live_new.activity.LiveActivity;
import com.tellenix.bokecc_live_new.adapter.BaseListAdapter;
import com.tellenix.bokecc_live_new.adapter.EmojiAdapter;
import com.tellenix.bokecc_live_new.d.BasePopup;
import com.tellenix.bokecc_live_new.g.AnnouncePopup;
import com.tellenix.bokecc_live_new.g.SettingPopup;
import com.tellenix.bokecc_live_new.g.QualityPopup;
import com.tellenix.bokecc_live_new.h.ToastUtils;
import com.tellenix.bokecc_live_new.module.SourceEntity;

import java.util.ArrayList;
import java.util.List;

import tellenix.bokercc.EmojiUtils;

public class LiveLandscapeViewManager {
    private LiveActivity activity;
    private View rootView;
    /**
     * Shared SDK singleton, used here to read the announcement and room name and to send public
     * chat.
     */
    final DWLive dwLive = DWLive.getInstance();
    @BindView(R2.id.rl_landscape_layout)
    RelativeLayout rlLandscapeLayout;
    @BindView(R2.id.rl_top_layout)
    RelativeLayout mTopLayout;
    @BindView(R2.id.iv_landspace_back)
    ImageView ivClose;
    @BindView(R2.id.tv_landspace_title)
    TextView tvTitle;
    @BindView(R2.id.tv_landspace_announce)
    TextView tvAnnounce;
    @BindView(R2.id.iv_landspace_announce_new)
    ImageView ivAnnounceNew;
    @BindView(R2.id.iv_landspace_more)
    ImageView ivMore;
    @BindView(R2.id.iv_landspace_camera)
    ImageView ivCamera;
    @BindView(R2.id.iv_landspace_ppt)
    ImageView ivPPt;
    @BindView(R2.id.tv_landspace_user_count)
    TextView tvUserCount;
    @BindView(R2.id.iv_landspace_switch_window)
    ImageView ivSwitchWindow;
    @BindView(R2.id.id_push_chat_input)
    EditText mInput;
    @BindView(R2.id.bottom_view)
    View bottomView;
    @BindView(R2.id.id_push_emoji_grid)
    GridView mEmojiGrid;
    // 聊天界面父控件
    @BindView(R2.id.id_push_chat_layout)
    RelativeLayout mChatLayout;
    @BindView(R2.id.iv_barrage_status)
    ImageView ivBarrageStatus;
    @BindView(R2.id.tv_landspace_live_status)
    TextView tvLandSpaceLiveStatus;
    @BindView(R2.id.btn_landscape_send)
    Button btnLandScapeSend;
    @BindView(R2.id.id_push_chat_emoji)
    ImageView mEmoji;
    @BindView(R2.id.id_land_live_push_mask_layer)
    FrameLayout mMaskLayer;
    @BindView(R2.id.iv_landspace_evaluate)
    ImageView ivLandSpaceEvaluate;
    @BindView(R2.id.land_chronometer)
    Chronometer landChronometer;
    @BindView(R2.id.id_push_bottom)
    LinearLayout llLandBottom;
    @BindView(R2.id.ll_land_right)
    LinearLayout llLandRight;
    @BindView(R2.id.rl_land_top)
    RelativeLayout rlLandTop;
    private InputMethodManager inputMethodManager;

    private SettingPopup settingPopup;
    private QualityPopup qualityPopup;
    private AnnouncePopup announcePopup;

    /**
     * Set when the emoji button is pressed while the keyboard is up; onKeyboardStateChanged(false)
     * reads it to open the grid, then clears it.
     */
    private boolean emojiPending = false;
    private boolean emojiGridShowing = false;
    /**
     * Starts enabled; only the barrage button click flips it, and the activity is told each time.
     */
    public boolean barrageEnabled = true;
    private boolean chatShowing;
    /**
     * Changes only when the owner reports the keyboard through onKeyboardStateChanged; nothing
     * here measures it.
     */
    private boolean keyboardShowing = false;
    Handler handler = new Handler();
    /**
     * Runs from scheduleAutoHide after the delay, but leaves the bars up while the keyboard looks
     * open so the input row stays reachable.
     */
    Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            if (!isKeyboardVisible()) {
                setControlsVisible(false);
            }
        }
    };

    /**
     * Fields annotated with BindView are usable once this returns, but the popups stay null until
     * setupViews is called.
     */
    public LiveLandscapeViewManager(LiveActivity activity, View rootView, InputMethodManager inputMethodManager) {
        this.activity = activity;
        ButterKnife.bind(this, rootView);
        this.rootView = rootView;
        this.inputMethodManager = inputMethodManager;
    }


    private void scheduleAutoHide() {
        // remove previously scheduled hide to avoid duplicate
        handler.removeCallbacks(hideControlsTask);
        // postDelayed takes milliseconds, so bars vanish five seconds after the last call; because
        // of the removal above, each call restarts the countdown rather than adding a second hide.
        handler.postDelayed(hideControlsTask, 5000);
    }

    private void initAnnouncePopup() {
        announcePopup = new AnnouncePopup(activity);
        announcePopup.setDismissListener(new BasePopup.DismissListener() {
            @Override
            public void onDismiss() {
                setControlsVisible(true);
            }
        });
        // Unlike the setting and quality popups, this one is not dismissed by a touch outside it.
        announcePopup.setOutsideTouchable(false);
        announcePopup.setFocusable(true);
        // 初始化公告信息
        if (dwLive.getAnnouncement() != null) {
            announcePopup.setAnnouncement(dwLive.getAnnouncement());
            ivAnnounceNew.setVisibility(View.VISIBLE);
        }
    }

    private void initInputTouchListener() {
        mInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false below lets the EditText still handle the touch itself, such as
                // focus and cursor placement; the pending hide is cancelled so the bars stay up
                // while typing.
                showChatInput();
                hideEmojiPanel();
                handler.removeCallbacks(hideControlsTask);
                return false;
            }
        });
    }

    private void initEmojiGrid() {
        BaseListAdapter<Integer> emojiAdapter = new EmojiAdapter(activity);
        emojiAdapter.setData(EmojiUtils.EMOJIS);
        mEmojiGrid.setAdapter(emojiAdapter);
        mEmojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last grid cell works as a delete key: with N emojis, position N-1 removes
                // one from the input and every other position inserts the emoji at that index.
                if (position == EmojiUtils.EMOJIS.length - 1) {
                    EmojiUtils.deleteEmoji(mInput);
                } else {
                    EmojiUtils.insertEmoji(activity, mInput, position);
                }
            }
        });
    }

    private void initSettingPopup() {
        settingPopup = new SettingPopup(activity);
        // 设置弹窗消失监听
        settingPopup.setDismissListener(new BasePopup.DismissListener() {
            @Override
            public void onDismiss() {
                setControlsVisible(true);
            }
        });
        // 设置可以点击外围消失
        settingPopup.setOutsideTouchable(true);
        // 设置获取焦点
        settingPopup.setFocusable(true);
        // 设置调查按钮监听
        settingPopup.setOnEvaluateListener(new SettingPopup.OnEvaluateListener() {

            @Override
            public void onEvaluateSelected(int score) {
                // 根据评分做出对应的操作
                LiveLandscapeViewManager.this.activity.evaluate(score);
            }
        });
    }

    private void initQualityPopup() {
        qualityPopup = new QualityPopup(activity);
        qualityPopup.setDismissListener(new BasePopup.DismissListener() {
            @Override
            public void onDismiss() {
                setControlsVisible(true);
            }
        });
        qualityPopup.setOutsideTouchable(true);
        qualityPopup.setFocusable(true);
    }

    /**
     * Treats the keyboard as open when bottomView sits more than 100 pixels above the display
     * bottom; for example, with a height of 1080 a view at y 1080 gives 0 (closed), while one
     * pushed up to 600 gives 480 (open).
     */
    private boolean isKeyboardVisible() {
        int[] location = new int[2];
        bottomView.getLocationInWindow(location);
        int screenHeight = bottomView.getResources().getDisplayMetrics().heightPixels;
        return (Math.abs(screenHeight - location[1]) > 100);
    }

    public void sendChatMessage(String content) {
        // Empty or whitespace-only text only shows a toast; in both branches the keyboard is
        // hidden and the input cleared afterwards.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(activity, "发送信息不能为空");
        } else {
            dwLive.sendPublicChatMsg(content);
        }
        hideKeyboard();
        mInput.setText("");
    }


    void onSendClick() {
        // Trimming makes whitespace-only input count as empty in sendChatMessage.
        String content = mInput.getText().toString().trim();
        sendChatMessage(content);
    }

    @OnClick(R2.id.btn_landscape_send)
    public void onIvPushClick() {
        onSendClick();
    }

    public void setPptIcon(boolean isShowingPPTView) {
        if (isShowingPPTView) {
            ivPPt.setImageResource(R.drawable.ic_ppt_close);
        } else {
            ivPPt.setImageResource(R.drawable.ic_ppt_show);
        }
    }

    public void setSwitchWindowVisible(boolean entityVisible) {
        if (entityVisible) {
            ivSwitchWindow.setVisibility(View.VISIBLE);
        } else {
            ivSwitchWindow.setVisibility(View.GONE);
        }
    }


    public void updateSettingInfo(String roomName, String userName) {
        // SettingPopup takes the user name first, so the arguments are passed in that order; this
        // needs setupViews to have created the popup.
        settingPopup.setSettingInfo(userName, roomName);
    }

    public void setEvaluateVisibility(int visibility) {
        ivLandSpaceEvaluate.setVisibility(visibility);
    }

    public void setCameraMode(boolean openCamera) {
        // The camera and PPT buttons are shown one at a time, never together.
        if (openCamera) {
            ivPPt.setVisibility(View.GONE);
            ivCamera.setVisibility(View.VISIBLE);
        } else {
            ivCamera.setVisibility(View.GONE);
            ivPPt.setVisibility(View.VISIBLE);
        }
    }

    public void setUserCount(int userCount) {
        tvUserCount.setText(String.valueOf(userCount));
    }

    @OnClick(R2.id.iv_barrage_status)
    public void IvBarrageStatusClick() {
        // The flag is flipped first, so the activity, the toast and the icon all see the new
        // state.
        barrageEnabled = !barrageEnabled;
        activity.setDanmuVisible(barrageEnabled);
        ToastUtils.show(activity, "弹幕已" + (barrageEnabled ? "开启" : "关闭"));
        if (barrageEnabled) {
            ivBarrageStatus.setImageResource(R.drawable.ic_barrage_on);
        } else {
            ivBarrageStatus.setImageResource(R.drawable.ic_barrage_off);
        }
    }

    public void setControlsVisible(boolean visible) {
        // Always clears any pending hide first; showing then starts a fresh five-second timer,
        // while hiding leaves no timer pending.
        handler.removeCallbacks(hideControlsTask);

        if (visible) {
            scheduleAutoHide();
            rlLandTop.setVisibility(View.VISIBLE);
            llLandRight.setVisibility(View.VISIBLE);
            llLandBottom.setVisibility(View.VISIBLE);
        } else {
            rlLandTop.setVisibility(View.GONE);
            llLandRight.setVisibility(View.GONE);
            llLandBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one entry per line, labelled 线路1, 线路2 and so on with only the first selected;
     * lineCount 3 gives three entries with index 0 selected, and 0 gives an empty list. The select
     * listener is replaced on every call.
     */
    public void updateQualityLines(int lineCount, List<QualityInfo> qualityNames) {
        List<SourceEntity> sourceEntities = new ArrayList<>();
        for (int i = 0; i < lineCount; i++) {
            sourceEntities.add(new SourceEntity("线路" + (i + 1), i == 0));
        }
        qualityPopup.setData(qualityNames, sourceEntities);
        qualityPopup.setOnSelectListener(new QualityPopup.OnSelectListener() {

            @Override
            public void onQualityChanged(QualityInfo quality, int position) {
                // A quality change only closes the popup; nothing is switched from here.
                qualityPopup.dismiss();
            }

            @Override
            public void onLineSelected(SourceEntity info, int position) {
                // The popup position is used directly as the zero-based line index passed to the
                // activity.
                int lineIndex = position;
                LiveLandscapeViewManager.this.activity.switchLine(lineIndex);
                qualityPopup.dismiss();
            }
        });
    }

    public void setSelectedLine(int lineNumber) {
        qualityPopup.setSelected(lineNumber);
    }


    @OnClick(R2.id.tv_landspace_announce)
    public void onTvAnnounceClick() {
        showAnnouncement();
    }

    void showAnnouncement() {
        // Controls are hidden while the popup is open, and its dismiss listener shows them again,
        // which restarts the auto-hide timer.
        announcePopup.show(rootView);
        setControlsVisible(false);
        activity.resetViewManagers();
    }


    public void showChatInput() {
        chatShowing = true;
        mChatLayout.setVisibility(View.VISIBLE);
        mMaskLayer.setVisibility(View.VISIBLE);
        // Touch focus must be re-enabled first because hideChatInput turns it off; showSoftInput
        // then works on the focused input.
        mInput.setFocusableInTouchMode(true);
        mInput.requestFocus();
        inputMethodManager.showSoftInput(mInput, 0);
    }

    @OnClick(R2.id.iv_landspace_evaluate)
    public void onIvLandSpaceEvaluateClick() {
        settingPopup.show(rootView);
        // The auto-hide is cancelled while the popup is open; its dismiss listener brings the
        // timer back through setControlsVisible(true).
        handler.removeCallbacks(hideControlsTask);
    }

    public void toggleEmojiPanel() {
        // With the keyboard up, the grid is not shown yet: the flag is set and the keyboard
        // closed, and the grid opens when onKeyboardStateChanged(false) arrives. Otherwise it
        // opens at once.
        if (keyboardShowing) {
            emojiPending = true;
            mInput.clearFocus();
            inputMethodManager.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
        } else {
            mEmojiGrid.setVisibility(View.VISIBLE);
            emojiGridShowing = true;
        }
        mEmoji.setImageResource(R.drawable.push_chat_emoji);
    }

    @OnClick(R2.id.iv_landspace_more)
    public void onIvMoreClick() {
        showQualityPopup();
    }

    void showQualityPopup() {
        qualityPopup.show(rootView);
        setControlsVisible(false);
    }

    @OnClick(R2.id.iv_landspace_camera)
    public void onIvCameraClick() {
        activity.toggleVideo();
    }

    public void startLiveTimer() {
        landChronometer.setVisibility(View.VISIBLE);
        landChronometer.start();
    }

    public void stopLiveTimer() {
        landChronometer.setVisibility(View.GONE);
        landChronometer.stop();
    }

    @OnClick(R2.id.iv_landspace_ppt)
    public void onIvPPtClick() {
        activity.toggleDocView();
    }

    public boolean onBackPressed() {
        // Returns true when the back press is consumed. The emoji grid closes first; if the top
        // layout is visible the controls are hidden and false lets the caller continue; otherwise
        // the controls are shown and the press consumed.
        if (mEmojiGrid.isShown()) {
            hideEmojiPanel();
            return true;
        } else if (mTopLayout.isShown()) {
            setControlsVisible(false);
        } else {
            setControlsVisible(true);
            return true;
        }
        return false;
    }

    @OnClick(R2.id.iv_landspace_switch_window)
    public void onIvSwicthClick() {
        activity.toggleMainView();
    }

    public void hidePpt() {
        ivPPt.setVisibility(View.GONE);
    }

    @OnClick(R2.id.id_push_chat_emoji)
    public void emojiClick() {
        toggleEmojiPanelWithTimer();
    }

    void toggleEmojiPanelWithTimer() {
        toggleEmojiPanel();
        // The timer is cancelled after toggling so the bars stay while an emoji is being picked.
        handler.removeCallbacks(hideControlsTask);
    }

    @OnClick(R2.id.iv_landspace_back)
    public void onBackClick() {
        // The back icon only forces portrait orientation; the activity handles the rest of the
        // rotation.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public boolean isBarrageEnabled() {
        return barrageEnabled;
    }

    public void hideAnnounceNew() {
        ivAnnounceNew.setVisibility(View.INVISIBLE);
    }

    public void hideChatInput() {
        // Acts only after showChatInput; turning off touch focus keeps the input from regaining
        // focus until showChatInput enables it again.
        if (chatShowing) {
            AlphaAnimation aphlaAnimation = new AlphaAnimation(0f, 1f);
            aphlaAnimation.setDuration(300);
            mInput.setFocusableInTouchMode(false);
            mInput.clearFocus();
            mMaskLayer.setVisibility(View.GONE);
            chatShowing = false;
        }
    }

    public void hideEmojiPanel() {
        // The grid and icon change only if the grid was open, but the auto-hide is rescheduled on
        // every call.
        if (emojiGridShowing) {
            mEmojiGrid.setVisibility(View.GONE);
            emojiGridShowing = false;
            mEmoji.setImageResource(R.drawable.push_chat_emoji_normal);
        }
        scheduleAutoHide();
    }

    public void hideKeyboard() {
        // Calling hideEmojiPanel first also restarts the auto-hide timer before the keyboard is
        // closed.
        hideEmojiPanel();
        inputMethodManager.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
    }

    /**
     * Must be called once after construction; every popup-based method and the announcement badge
     * depend on what it creates.
     */
    public void setupViews(){
        initEmojiGrid();
        initInputTouchListener();
        initAnnouncePopup();
        initQualityPopup();
        initSettingPopup();
        tvTitle.setText(dwLive.getRoomInfo().getName());
    }

    public boolean isAnnouncementShowing() {
        return announcePopup.isShowing();

    }

    public boolean dismissEmojiPanel() {
        // Returns true only if the grid was open, so the caller can treat the event as handled.
        if (emojiGridShowing) {
            hideEmojiPanel();
            hideChatInput();
            return true;
        }
        return false;
    }

    public void onPause() {
        // Cancels the pending hide so it cannot run while paused, and stops and hides the live
        // timer.
        handler.removeCallbacks(hideControlsTask);
        stopLiveTimer();
    }

    public void setLiveStatusVisible(boolean shouldShow) {
        tvLandSpaceLiveStatus.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    public void updateAnnouncement(boolean shouldShowAnnouncement, String announcement, boolean broadcasted) {
        // When the first flag is true, a fixed placeholder text replaces the announcement and the
        // badge is hidden; otherwise the given text is set and the badge shows unless broadcasted
        // is true.
        if (shouldShowAnnouncement) {
            announcePopup.setAnnouncement("暂无公告");
            ivAnnounceNew.setVisibility(View.INVISIBLE);
        } else {
            announcePopup.setAnnouncement(announcement);
            if (broadcasted)
                ivAnnounceNew.setVisibility(View.INVISIBLE);
            else
                ivAnnounceNew.setVisibility(View.VISIBLE);
        }
    }

    public void resetChatInput() {
        // The keyboard is closed only if it is tracked as showing; the chat input and emoji grid
        // are then closed, which restarts the auto-hide.
        mMaskLayer.setVisibility(View.GONE);
        if (keyboardShowing) {
            inputMethodManager.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
        }
        hideChatInput();
        hideEmojiPanel();
    }

    public void onKeyboardStateChanged(boolean visible) {
        // On close, a pending emoji request opens the grid; otherwise the chat input is closed and
        // the auto-hide restarted. On open, the emoji grid is hidden so the two never share the
        // space.
        keyboardShowing = visible;
        if(!visible) {
            if (emojiPending) {
                mEmojiGrid.setVisibility(View.VISIBLE);
                emojiGridShowing = true;
                emojiPending = false;
            } else {
                hideChatInput();
                scheduleAutoHide();
            }
        }else{
            hideEmojiPanel();
        }
    }

    public void setCameraIcon(boolean isPublishing) {
        if (isPublishing) {
            ivCamera.setImageResource(R.drawable.ic_close_camera);
        } else {
            ivCamera.setImageResource(R.drawable.ic_show_camera);
        }
    }
}
