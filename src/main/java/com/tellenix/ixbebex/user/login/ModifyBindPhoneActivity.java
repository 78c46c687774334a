/*
 * Lets a signed-in user move the account to a new phone number after proving control of the
 * current one with an SMS or voice code. The current number is shown read-only, a code is
 * requested through SMSSDK and typed in, and the register button submits it for verification. When
 * verification completes, the EventHandler registered in onCreate calls submitBindPhone on the UI
 * thread, which runs ModifyBindPhoneTask with the number from the field bound as mAcetRegisterPwd.
 * SDK failures go through handler, which stops the countdown and shows the text kept in
 * sdkErrorMessage.
 */
package com.tellenix.ixbebex.user.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.tellenix.ui.activity.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.oblelio.views.LoadingDialog;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.Logger;
import com.tellenix.util.ToastUtils;
import com.tellenix.util.view.CountDownButton;
import com.tellenix.util.ui.KeyboardUtil;
import com.tellenix.ixbebex.user.ModifyBindPhoneTask;
import com.sytatia.escode.R;

import org.json.JSONObject;

public class ModifyBindPhoneActivity extends BaseActivity implements View.OnFocusChangeListener {

    /**
     * The only what value handler reacts to; posting it cancels the resend countdown and toasts
     * sdkErrorMessage.
     */
    private static final int MSG_RESET_COUNTDOWN = 3;
    @BindView(R.id.acet_register_user)
    AppCompatEditText mAcetRegisterUser;
    @BindView(R.id.til_register_user)
    TextInputLayout mTilRegisterUser;
    @BindView(R.id.acet_register_identify)
    AppCompatEditText mAcetRegisterIdentify;
    @BindView(R.id.til_register_identify)
    TextInputLayout mTilRegisterIdentify;
    @BindView(R.id.acet_register_pwd)
    AppCompatEditText mAcetRegisterPwd;
    @BindView(R.id.til_register_pwd)
    TextInputLayout mTilRegisterPwd;
    @BindView(R.id.btn_register)
    Button mRegisterBtn;
    @BindView(R.id.btn_identify)
    Button mIdentify;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Last values read by onClick; submitBindPhone reads the fields again and does not use these.
     */
    String phoneNumber;
    String password;
    String identifyCode;

    /**
     * Makes onDestroy unregister only when registerSmsHandler has actually run.
     */
    private boolean smsHandlerRegistered;
    /**
     * Static and shared between the SDK callback and handler; an error without a detail text
     * leaves the previous message in place.
     */
    private static String sdkErrorMessage = "";
    /**
     * Null until a code is first requested, and replaced by a new instance on every request.
     */
    private CountDownButton countDownButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bindphone);
        ButterKnife.bind(this);

        initViews();
        // Registering after initViews means any callback that reaches submitBindPhone finds the
        // views already bound.
        registerSmsHandler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (smsHandlerRegistered) {
            SMSSDK.unregisterAllEventHandler();
        }
        // Drops pending MSG_RESET_COUNTDOWN messages so a late SDK error cannot toast or touch the
        // countdown after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Moves work from SDK callbacks, which may arrive off the main thread, onto the main thread,
     * where the countdown and the toast are handled.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RESET_COUNTDOWN:
                    resetCountDown();
                    ToastUtils.showToast(sdkErrorMessage, 1);
                    break;
            }
        }
    };

    private void initViews() {
        setupToolbar();

        mAcetRegisterUser.requestFocus();
        //此手机号不能编辑
        mAcetRegisterUser.setEnabled(false);
        mAcetRegisterUser.setFocusable(false);
        mAcetRegisterUser.setKeyListener(null);

        // The field is filled only when the stored username is itself a valid mobile number;
        // otherwise it stays empty, and both the code request and the submit stop at the
        // input_number error.
        if (CollectionUtils.isMobileNumber(UserInfoManager.getInstance().getUsername()))
            mAcetRegisterUser.setText(UserInfoManager.getInstance().getUsername());

        // Only these two fields get the focus listener, because the user field cannot take focus.
        mAcetRegisterIdentify.setOnFocusChangeListener(this);
        mAcetRegisterPwd.setOnFocusChangeListener(this);
    }

    @OnClick({R.id.btn_register, R.id.tv_voice, R.id.btn_identify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                hideKeyboard();

                phoneNumber = mAcetRegisterUser.getText().toString().trim();
                password = mAcetRegisterPwd.getText().toString().trim();
                identifyCode = mAcetRegisterIdentify.getText().toString().trim();
                // Checks run in field order and stop at the first failure, so only one error shows
                // at a time; for example, an empty code together with a bad new number reports
                // only the code.
                if (!CollectionUtils.isMobileNumber(phoneNumber)) {
                    showInputError(mTilRegisterUser, getString(R.string.input_number));
                } else if (TextUtils.isEmpty(identifyCode)) {
                    showInputError(mTilRegisterIdentify, getString(R.string.input_identify));
                } else if (TextUtils.isEmpty(password)) {
                    showInputError(mTilRegisterPwd, getString(R.string.password_not_null));
                } else if (!CollectionUtils.isMobileNumber(password)){
                    showInputError(mTilRegisterPwd, "请输入正确需要绑定的手机号");
                } else {
                    if (countDownButton != null) {
                        countDownButton.cancel();
                    }
                    // This only sends the code for verification; the binding request starts later
                    // from the EventHandler after EVENT_SUBMIT_VERIFICATION_CODE completes. The
                    // country code is fixed at 86 here and in both request paths.
                    SMSSDK.submitVerificationCode("86", phoneNumber, identifyCode);
                }
                break;

            case R.id.btn_identify:
                phoneNumber = mAcetRegisterUser.getText().toString();
                if (CollectionUtils.isMobileNumber(phoneNumber)) {
                    SMSSDK.getVerificationCode("86", phoneNumber.trim()); // 发送验证码的接口
                    // Each request replaces the previous countdown reference, so resetCountDown
                    // only reaches the latest one.
                    countDownButton = new CountDownButton(mIdentify, getString(R.string.get_again), 35, 1);
                    countDownButton.start();
                } else {
                    showInputError(mTilRegisterUser, getString(R.string.input_number));
                }
                break;

            case R.id.tv_voice:
                hideKeyboard();
                // Whole seconds since the last voice request. lastVoiceSentTime starts at 0, so
                // the first tap always passes; a tap 12.5 s after a send gives 12 and is refused.
                long distanceSeconds = (System.currentTimeMillis() - lastVoiceSentTime) / 1000;
                if (distanceSeconds < 30) // 30秒内重复请求语音验证码时提示错误
                    showInputError(mTilRegisterIdentify, getString(R.string.input_frequency));
                else {
                    phoneNumber = mAcetRegisterUser.getText().toString();
                    if (CollectionUtils.isMobileNumber(phoneNumber)) {
                        Logger.e("verification phone ==>>", phoneNumber);
                        SMSSDK.getVoiceVerifyCode("86", phoneNumber.trim());
                        // The timestamp is set only after a valid number is sent, so an invalid
                        // number does not start the 30-second wait.
                        lastVoiceSentTime = System.currentTimeMillis();

                        // please_wait is shown in the error slot of the code field as a notice,
                        // not as an error.
                        showInputError(mTilRegisterIdentify, getString(R.string.please_wait));
                    } else
                        showInputError(mTilRegisterUser, getString(R.string.input_number));
                }
            // The tv_voice case falls through to here, which only breaks.
            default:
                break;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {// 焦点变化时清除错误提示
            case R.id.acet_register_user:
                clearInputError(mTilRegisterUser);
                break;

            case R.id.acet_register_identify:
                clearInputError(mTilRegisterIdentify);
                break;
        }
    }

    /**
     * Zero until the first voice request, which lets the 30-second check in onClick pass on first
     * use.
     */
    private long lastVoiceSentTime; // “语音验证码” 的上次发送时间

    /**
     * 提交修改绑定的手机号
     */
    private void submitBindPhone() {
        // Reads both fields again instead of the values stored by onClick, because this runs later
        // from the SMS callback.
        String username = mAcetRegisterUser.getText().toString().trim();
        String phoneNumber = mAcetRegisterPwd.getText().toString().trim();
        // The callback keeps its own dialog reference: onStart shows it, and both outcomes dismiss
        // it before showing a toast.
        InfiniteAsyncTask wepayTask = new ModifyBindPhoneTask(this, username, phoneNumber, new ModifyBindPhoneTask.ResultCallback() {

            LoadingDialog dialog;

            @Override
            public void onSuccess() {
                dismissDialog();
                ToastUtil.showToast(ModifyBindPhoneActivity.this, "修改成功");
                // The screen finishes only on success, so after a failure the user can retry
                // without entering the code flow again.
                finish();
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissDialog();
                ToastUtil.showToast(ModifyBindPhoneActivity.this, "修改失败:" + errorMsg);
            }

            @Override
            public void onStart() {
                // Skipped while the activity is finishing; dialog then stays null and
                // dismissDialog does nothing.
                if (!ModifyBindPhoneActivity.this.activity.isFinishing())
                    dialog = LoadingDialog.show(ModifyBindPhoneActivity.this.activity, "正在修改...");
            }

            private void dismissDialog() {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();

            }

        }).startWork();
        getDestroyTasks().addCancelable(wepayTask);
    }

    private void showSnackbar(@StringRes int textRes) {
        Snackbar.make(mScrollView, textRes, Snackbar.LENGTH_SHORT).show();
    }

    private void showInputError(TextInputLayout til, String msg) {
        // When the layout has exactly two children, the second one is treated as the error view
        // and made visible; clearInputError hides it again.
        if (til.getChildCount() == 2) {
            View mErrorView = til.getChildAt(1);
            mErrorView.setVisibility(View.VISIBLE);
        }
        til.setError(msg);
    }

    private void resetCountDown() {
        if (countDownButton != null) {
            countDownButton.cancel();
        }
    }

    /**
     * Clears the text first and then hides the second child, reversing showInputError.
     */
    private void clearInputError(TextInputLayout til) {
        til.setError(null);
        if (til.getChildCount() == 2) {
            View mErrorView = til.getChildAt(1);
            mErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * Either a missing focused view or a missing input manager makes this do nothing.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView = getCurrentFocus();
        IBinder windowToken = null;
        if (focusedView != null) {
            windowToken = focusedView.getWindowToken();
        }
        if (windowToken != null && imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    private void registerSmsHandler() {
        // 注册短信验证码的事件回调
        SMSSDK.registerEventHandler(new EventHandler() {
            public void afterEvent(int event, int result, Object data) {
                // Any result other than RESULT_COMPLETE is handled as an error, with data expected
                // to be a Throwable whose message is JSON.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) { // 验证码校验通过
                        // afterEvent may run off the main thread, so submitBindPhone is posted to
                        // the UI thread, where it reads views and starts the task.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                submitBindPhone();
                            }
                        });

                    }

                } else {
                    try {
                        ((Throwable) data).printStackTrace();
                        Throwable throwable = (Throwable) data;
                        // A message such as {"detail": text} sets sdkErrorMessage to that text; a
                        // message that is not JSON, or data that is not a Throwable, goes to the
                        // catch and sets the network message.
                        JSONObject object = new JSONObject(throwable.getMessage());
                        String des = object.optString("detail");//错误描述
                        if (!TextUtils.isEmpty(des)) {
                            sdkErrorMessage = des;
                        }
                    } catch (Exception e) {
                        sdkErrorMessage = "网络异常，请稍后重试";
                        Logger.d(getClass(), e);
                    } finally {
                        // In finally so that every failure, whether parsed or not, cancels the
                        // countdown and shows a toast on the main thread.
                        handler.sendEmptyMessage(MSG_RESET_COUNTDOWN);
                    }
                }
            }
        });
        smsHandlerRegistered = true;
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        // The back arrow hides the keyboard before finishing so it does not stay over the previous
        // screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(ModifyBindPhoneActivity.this);
                ModifyBindPhoneActivity.this.activity.finish();
            }
        });
    }

    /**
     * Touches that reach the activity itself fall outside the input fields. Returning the result
     * of hideSoftInputFromWindow marks the event as handled only when a keyboard was actually
     * hidden.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 点击屏幕空白区域隐藏软键盘
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focusedView = getCurrentFocus();
        if (focusedView == null) {
            return false;
        }
        return mInputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    /**
     * A plain launch with no extras; the screen reads the current number from UserInfoManager.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ModifyBindPhoneActivity.class);
        context.startActivity(intent);
    }

}
