/*
 * Lets a user reset a password after proving ownership of the entered username with an SMS or
 * voice verification code. Code requests and code submission go through SMSSDK, whose result
 * reaches the event handler registered in onCreate. A successful callback for event 3 hops to the
 * UI thread and starts ChangePasswordTask, which sends the username and password to the server and
 * shows a dialog chosen by the returned code. A failed callback stores a message in the static
 * errorMessage and posts MSG_SMS_RESULT, so messageHandler stops the resend countdown and toasts
 * that message on the main thread.
 */
package com.tellenix.ixbebex.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.tellenix.bean.Code;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.EncryptUtil;
import com.tellenix.util.Logger;
import com.tellenix.util.NetUtil;
import com.tellenix.util.ToastUtils;
import com.tellenix.util.view.CountDownButton;
import com.tellenix.util.ui.KeyboardUtil;
import com.sytatia.escode.R;

import com.tellenix.ui.widget.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ModifyPasswordActivity extends BaseActivity implements View.OnFocusChangeListener {

    /**
     * Used both as the Handler message code and as the SMSSDK event number that triggers the
     * password change.
     */
    private static final int MSG_SMS_RESULT = 3;

    /**
     * Static, so it is shared by every instance; a failure whose "detail" is empty keeps whatever
     * message was stored before, initially "".
     */
    private static String errorMessage = "";
    private CountDownButton countDownButton;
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
    private HashMap<String, String> requestParams;
    private String lastUsername;
    private long lastVoiceRequestTime;

    String username;
    String password;
    String identifyCode;

    /**
     * Receives MSG_SMS_RESULT posted from the SMSSDK callback, so the countdown cancel and the
     * toast run on the main thread.
     */
    private final Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SMS_RESULT) {
                stopCountDown();
                ToastUtils.showToast(errorMessage, Toast.LENGTH_LONG);
            }
        }
    };
    private boolean smsHandlerRegistered;

    private void stopCountDown() {
        if (countDownButton != null)
            countDownButton.cancel();
    }

    /**
     * When the layout has exactly two children, the child at index 1 is hidden again, undoing what
     * showError makes visible.
     */
    private void clearError(TextInputLayout til) {
        til.setError(null);
        if (til.getChildCount() == 2) {
            til.getChildAt(1)
                    .setVisibility(View.GONE);
        }
    }

    /**
     * 手动隐藏输入法
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //得到InputMethodManager的实例
        View view = getCurrentFocus();
        // getCurrentFocus() may return null, so the keyboard is hidden only when a focused view
        // and the input service both exist.
        IBinder windowToken = view != null ? view.getWindowToken() : null;
        if (windowToken != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * Must run before any code request so results are seen; it sets smsHandlerRegistered so
     * onDestroy only unregisters after this point.
     */
    private void registerSmsCallback() {
        SMSSDK.registerEventHandler(new EventHandler() {
            public void afterEvent(int event, int result, Object data) {
                if (result == SMSSDK.RESULT_COMPLETE) {//回调完成
                    // Only a completed event 3 starts the password change; other completed events
                    // do nothing here.
                    if (event == MSG_SMS_RESULT) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startChangePassword();
                            }
                        });
                    }

                } else {//错误回调
                    // The error data is read as a Throwable whose message is JSON; any failure
                    // (non-Throwable, non-JSON message) falls back to the fixed network-error
                    // text.
                    try {
                        ((Throwable) data).printStackTrace();
                        Throwable throwable = (Throwable) data;
                        String strMsg = new JSONObject(throwable.getMessage()).optString("detail");
                        if (!TextUtils.isEmpty(strMsg)) {
                            errorMessage = strMsg;
                        }

                    } catch (Exception e) {
                        errorMessage = "网络异常，请稍后重试";
                        Logger.d(getClass(), e);
                    } finally {
                        // In finally, so the countdown is stopped and a toast shown on every error
                        // path, even when parsing failed.
                        messageHandler.sendEmptyMessage(MSG_SMS_RESULT);
                    }

                }
            }
        });

        smsHandlerRegistered = true;
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before finishing, via the activity reference inherited from
                // BaseActivity.
                KeyboardUtil.hideKeyboard(ModifyPasswordActivity.this);
                activity.finish();
            }
        });
    }

    /**
     * Reads the current field values again rather than the ones validated in onClick, so edits
     * made while the code was being checked are what gets sent.
     */
    private void startChangePassword() {
        lastUsername = mAcetRegisterUser.getText().toString()
                .trim();
        requestParams = new HashMap<>();
        requestParams.put("username", lastUsername);
        requestParams.put("password", mAcetRegisterPwd.getText()
                .toString()
                .trim());

        InfiniteAsyncTask<Map, Void, Integer> changePasswordTask = new ChangePasswordTask();
        changePasswordTask.startWork(requestParams);
        // The started task is added to the collection returned by getDestroyTasks().
        getDestroyTasks().addCancelable(changePasswordTask);


    }

    /**
     * Maps the server reply to an integer code in the background and turns that code into a dialog
     * on the UI thread.
     */
    class ChangePasswordTask extends InfiniteAsyncTask<Map, Void, Integer> {

        @Override
        protected Integer doInBackground(Map... maps) {
            // Stays 0 when the reply is empty, which lands in the generic "password change error"
            // dialog.
            Integer code = 0;
            // The username is URL-encoded and the password is passed through EncryptUtil.encrypt,
            // both as path segments; NetOnly requests a network fetch.
            String url = "https://www.study-site.example/user/" + Uri.encode(String.valueOf(maps[0].get("username"))) + "/" + EncryptUtil.encrypt(String.valueOf(maps[0].get("password"))) + ".do";
            String result = NetUtil.getInstance(ModifyPasswordActivity.this)
                    .requestString(NetUtil.CacheType.NetOnly, url);

            if (!TextUtils.isEmpty(result)) {
                code = Integer.valueOf(Code.jsonToObject(result)
                        .getCode());
            }
            return code;
        }

        @Override
        protected void onPostExecute(Integer code) {
            super.onPostExecute(code);

            // 1 means success and its dialog finishes the activity on confirm; 2 is a network
            // timeout, 10 an unknown username, 11 a mismatch between the stored old password and
            // the account password; anything else gets the generic error.
            if (code == 1) {
                DialogUtils.showTwoButtonDialog(ModifyPasswordActivity.this, "", "密码修改成功", "确定", "", new Runnable() {
                    @Override
                    public void run() {
                        ModifyPasswordActivity.this.finish();
                    }
                });
            } else if (code == 2) {
                DialogUtils.showTwoButtonDialog(ModifyPasswordActivity.this, "", "网络超时，请连接网络", "确定", "", null);
            } else if (code == 10) {
                DialogUtils.showTwoButtonDialog(ModifyPasswordActivity.this, "", "该用户名不存在，请重新注册", "确定", "", null);
            } else if (code == 11) {
                DialogUtils.showTwoButtonDialog(ModifyPasswordActivity.this, "", "题库保存的旧密码与通行证密码不一致", "确定", "", null);
            }else {
                DialogUtils.showTwoButtonDialog(ModifyPasswordActivity.this, "", "密码修改错误", "确定", "", null);
            }
        }

    }

    private void showSnackbar(@StringRes int block) {
        Snackbar.make(mScrollView, block, Snackbar.LENGTH_SHORT)
                .show();
    }

    /**
     * Mirror of clearError: makes the child at index 1 visible when there are exactly two
     * children, then sets the error text.
     */
    private void showError(TextInputLayout til, String error) {
        if (til.getChildCount() == 2) {
            til.getChildAt(1)
                    .setVisibility(View.VISIBLE);
        }
        til.setError(error);

    }

    private void initView() {
        setupToolbar();
        mAcetRegisterUser.requestFocus();
        // Prefills the username from UserInfoManager only when it holds a non-empty value.
        if (CollectionUtils.isNotEmpty(UserInfoManager.getInstance()
                .getUsername())) {
            mAcetRegisterUser.setText(UserInfoManager.getInstance()
                    .getUsername());
        }

        // All three fields share onFocusChange, which clears the matching field's error.
        mAcetRegisterIdentify.setOnFocusChangeListener(this);
        mAcetRegisterPwd.setOnFocusChangeListener(this);
        mAcetRegisterUser.setOnFocusChangeListener(this);

        mAcetRegisterPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //当密码长度不为0时显示密码可见性切换符
                mTilRegisterPwd.setPasswordVisibilityToggleEnabled(s.length() != 0);
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ModifyPasswordActivity.class));
    }

    @OnClick({R.id.btn_register, R.id.tv_voice, R.id.btn_identify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                hideKeyboard();
                username = mAcetRegisterUser.getText()
                        .toString()
                        .trim();
                password = mAcetRegisterPwd.getText()
                        .toString()
                        .trim();
                identifyCode = mAcetRegisterIdentify.getText()
                        .toString()
                        .trim();

                // Checks run in order and stop at the first failure, so only one field shows an
                // error at a time.
                if (!CollectionUtils.isNotEmpty(username)) {
                    showError(mTilRegisterUser, getString(R.string.input_number));
                } else if (TextUtils.isEmpty(identifyCode)) {
                    showError(mTilRegisterIdentify, getString(R.string.input_identify));

                } else if (TextUtils.isEmpty(password)) {
                    showError(mTilRegisterPwd, getString(R.string.password_not_null));
                } else if (password.length() < 6 || password.length() > 20) {
                    showError(mTilRegisterPwd, getString(R.string.place_holder_register_password));

                } else {
                    // The countdown is cancelled before submitting; the actual password change
                    // waits for the SMSSDK callback.
                    if (this.countDownButton != null) {
                        this.countDownButton.cancel();
                    }
                    // The result of this submission arrives in the handler from
                    // registerSmsCallback, not here.
                    SMSSDK.submitVerificationCode("86", username, identifyCode);
                }
                return;
            case R.id.btn_identify:
                username = mAcetRegisterUser.getText()
                        .toString();
                if (CollectionUtils.isNotEmpty(username)) {
                    SMSSDK.getVerificationCode("86", username.trim());
                    // A new CountDownButton is made on each request; the reference kept here is
                    // what stopCountDown and the submit branch cancel.
                    this.countDownButton = new CountDownButton(mIdentify, getString(R.string.get_again), 35, 1);
                    this.countDownButton.start();
                } else {
                    showError(mTilRegisterUser, getString(R.string.input_number));
                }
                break;
            case R.id.tv_voice:
                hideKeyboard();

                // lastVoiceRequestTime starts at 0, so the first request always passes; whole
                // seconds are compared, e.g. 29,999 ms gives 29 and is refused while 30,000 ms
                // gives 30 and is allowed.
                long intervalSeconds = (System.currentTimeMillis() - lastVoiceRequestTime) / 1000L;
                if (intervalSeconds < 30) {
                    showError(mTilRegisterIdentify, getString(R.string.input_frequency));
                    return;
                }


                username = mAcetRegisterUser.getText()
                        .toString();
                if (CollectionUtils.isNotEmpty(username)) {
                    Logger.e("verification phone ==>>", username);
                    SMSSDK.getVoiceVerifyCode("86", username.trim());
                    // The timestamp is updated only when a request is actually sent, so an empty
                    // username does not start the 30-second wait.
                    lastVoiceRequestTime = System.currentTimeMillis();
                    showError(mTilRegisterIdentify, getString(R.string.please_wait));
                } else {
                    showError(mTilRegisterUser, getString(R.string.input_number));
                }
                break;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        initView();
        // The callback is registered after the views are bound, since its error path relies on
        // messageHandler and the countdown field.
        registerSmsCallback();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (smsHandlerRegistered)
            SMSSDK.unregisterAllEventHandler();
        // Drops any pending MSG_SMS_RESULT so no toast or countdown cancel runs after the activity
        // is gone.
        messageHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.acet_register_user:
                clearError(mTilRegisterUser);
                break;
            case R.id.acet_register_identify:
                clearError(mTilRegisterIdentify);
                break;
            case R.id.acet_register_pwd:
                clearError(mTilRegisterPwd);
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity itself asks to hide the soft keyboard for the
        // focused view's window, and the return value reports whether it was hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        return imm.hideSoftInputFromWindow(this.getCurrentFocus()
                .getWindowToken(), 0);


    }
}
