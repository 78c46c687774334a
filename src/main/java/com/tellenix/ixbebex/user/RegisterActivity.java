/*
 * Registration screen: the user enters a phone number, asks SMSSDK for an SMS or voice code, then
 * taps register to submit that code. When SMSSDK reports that the code checks out, submitRegister
 * creates the account through UserRegisterTask with the encrypted password, and the activity
 * finishes, handing back the username and password. All SMSSDK results arrive at the one
 * eventHandler, which onCreate registers and onDestroy unregisters. Each send request shows
 * loadingDialog, and the next event dismisses it. A CountDownButton on the send button keeps the
 * voice link disabled until its countdown finishes.
 */
package com.tellenix.ixbebex.user;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.StringRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.oblelio.views.LoadingDialog;
import com.tellenix.contract.AppComponent;
import com.tellenix.net.UserLoginTask;
import com.tellenix.net.UserRegisterTask;
import com.tellenix.contract.util.InfiniteAsyncTask;
import com.tellenix.ui.activity.BrowserLauncher;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.dialog.ChatWithServiceDialog;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.EncryptUtil;
import com.tellenix.util.TextUtil;
import com.tellenix.util.ToastUtils;
import com.tellenix.util.view.CountDownButton;
import com.tellenix.util.ui.KeyboardUtil;
import com.sytatia.escode.R;

import org.json.JSONObject;

/**
 * 注册页面
 */
@Deprecated
public class RegisterActivity extends BaseActivity {
    /**
     * finishWithResult passes this value as the result code; startForResult launches the screen
     * with request code 2.
     */
    public static final int REQUEST_CODE = 200;
    public static final String EMPTY_TEXT = "";

    //校验码发送次数
    private int sendCount = 0;

    @BindView(R.id.acet_register_user)
    AppCompatEditText mEtRegisterUser;

    @BindView(R.id.til_register_user)
    TextInputLayout mTilRegisterUser;

    @BindView(R.id.acet_register_identify)
    AppCompatEditText mEtRegisterIdentify;

    @BindView(R.id.til_register_identify)
    TextInputLayout mTilRegisterIdentify;

    @BindView(R.id.acet_register_pwd)
    AppCompatEditText mEtRegisterPwd;

    @BindView(R.id.til_register_pwd)
    TextInputLayout mTilRegisterPwd;

    @BindView(R.id.btn_register)
    Button mRegisterBtn;

    @BindView(R.id.btn_identify)
    Button mIdentify;

    @BindView(R.id.tv_voice)
    TextView tvVoice;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    //短信倒计时按钮
    private CountDownButton countDownHelper;

    /**
     * Replaced on every request or submit. handleEvent dismisses it but does not null it, so an
     * old dialog may be dismissed again later.
     */
    private LoadingDialog loadingDialog;

    /**
     * Kept in a field so onDestroy can unregister this exact instance from SMSSDK.
     */
    private EventHandler eventHandler;

    /**
     * ARouter.inject in onCreate fills this from the "username" extra, the same key start and
     * startForResult write. It may be null.
     */
    @Autowired(desc = "", name = "username")
    String username;

    public static void start(Context context, @Nullable String username) {
        Intent intent = new Intent(context,RegisterActivity.class);
        intent.putExtra("username",username);
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, @Nullable String username) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("username",username);
        activity.startActivityForResult(intent, 2);
    }

    /**
     * Nulling the field after cancelling lets startCountDown and onDestroy both call this without
     * cancelling one countdown twice.
     */
    private void cancelCountDownHelper() {
        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper = null;
        }
    }

    /**
     * Returns the trimmed password as typed, not the encrypted form that submitRegister sends to
     * the server.
     */
    private void finishWithResult(String username, String pwd) {
        Intent intent = new Intent();
        intent.putExtra("username", username);
        intent.putExtra("password", pwd);
        setResult(REQUEST_CODE, intent);
        finish();
    }

    /**
     * All three getters trim, so input made only of spaces counts as empty during validation.
     */
    private String getPasswordInput() {
        return mEtRegisterPwd.getText().toString().trim();
    }

    private String getUserNameInput() {
        return mEtRegisterUser.getText().toString().trim();
    }

    private String getIdentifyInput() {
        return mEtRegisterIdentify.getText().toString().trim();
    }

    /**
     * Builds and registers the single SMSSDK listener for code requests and code checks. The
     * listener routes each result to registration or to an error message.
     */
    private void registerSmsEventHandler() {
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(final int event, final int result, final Object data) {
                // SMSSDK calls afterEvent without any promise of thread, and handleEvent touches
                // views and dialogs, so the work is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleEvent(event, result, data);
                    }
                });
            }

            @MainThread
            private void handleEvent(int event, int result, Object data) {
                // The spinner is dismissed before the event type is checked, so any event, even
                // one not handled below, clears it.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The code checked out, so registration starts. On failure the code field is
                // emptied and focused so the user can type the code again.
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) { // 提交验证码验证结果

                    if (result == SMSSDK.RESULT_COMPLETE) { //验证成功
                        ToastUtils.showToast(EMPTY_TEXT, 0);
                        submitRegister();
                    } else if (result == SMSSDK.RESULT_ERROR) {

                        handleError((Throwable) data, EMPTY_TEXT);
                        mEtRegisterIdentify.requestFocus();
                        mEtRegisterIdentify.setText(null);
                    }
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) { //发送短信验证
                    if (result == SMSSDK.RESULT_COMPLETE) { //发送成功
                        ToastUtils.showToast(EMPTY_TEXT, 0);
                    } else if (result == SMSSDK.RESULT_ERROR) {
                        handleError((Throwable) data, EMPTY_TEXT);
                        showVoiceCodeHint();
                    }
                } else if (event == SMSSDK.EVENT_GET_VOICE_VERIFICATION_CODE) { //语音验证
                    if (result == SMSSDK.RESULT_COMPLETE) { //发送成功
                        ToastUtils.showToast(EMPTY_TEXT, 0);
                    } else if (result == SMSSDK.RESULT_ERROR) {
                        handleError((Throwable) data, EMPTY_TEXT);
                    }
                }
            }

            // Reads the fields when SMSSDK answers, not when register was tapped, so edits made in
            // between are what gets sent. Only the password is encrypted in the request.
            private void submitRegister() {
                final String password = getPasswordInput();
                final String username = getUserNameInput();
                UserLoginTask.LoginRequest loginParams = new UserLoginTask.LoginRequest(username, EncryptUtil.encrypt(password));
                InfiniteAsyncTask mRegisterTask = new UserRegisterTask(activity,
                        loginParams,
                        new UserRegisterTask.RegisterCallback() {
                            @Override
                            public void onSuccess() {
                                ToastUtils.showSuccessToast(EMPTY_TEXT, 0);
                                finishWithResult(username, password);
                            }

                            @Override
                            public void onNetError() {
                                showErrorSnackbar(R.string.Register_NetError);

                            }

                            // Left empty; each outcome is handled by the specific callbacks around
                            // it.
                            @Override
                            public void onResult(boolean success) {
                            }

                            @Override
                            public void onUserExists() {
                                showErrorSnackbar(R.string.Register_UserExists);
                            }

                            @Override
                            public void onParametersError() {
                                showErrorSnackbar(R.string.Register_ParamtersError);
                            }

                            @Override
                            public void onServerError() {
                                showErrorSnackbar(R.string.Register_ServiceError);
                            }
                        }).startWork();

                getDestroyTasks().addCancelable(mRegisterTask);
            }

            // Expects the Throwable's message to be JSON with a "detail" field. For example, a
            // message {"detail":"code expired"} shows "code expired". A message that is not JSON,
            // a null message, or a null data (whose NullPointerException is caught) all fall back
            // to defaultErrorMessage.
            private void handleError(Throwable data, String defaultErrorMessage) {
                String des = null;
                try {
                    data.printStackTrace();
                    JSONObject object = new JSONObject(data.getMessage());
                    des = object.optString("detail");
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs in finally, so a toast appears even when parsing fails. defaultIfNull
                    // guards against a null default.
                    ToastUtils.showToast(TextUtil.isEmpty(des) ? org.apache.commons.lang3.ObjectUtils.defaultIfNull(defaultErrorMessage, "") : des, 1);
                }
            }
        };
        SMSSDK.registerEventHandler(eventHandler);
    }

    /**
     * 显示语音校验码的提示
     */
    private void showVoiceCodeHint() {
        // The dialog cannot be cancelled by touching outside it, so the user must pick a button.
        // OK requests a voice code for whatever the user field holds now, without checking it
        // again.
        new androidx.appcompat.app.AlertDialog.Builder(activity).setCancelable(false)
                .setMessage("\u77ed\u4fe1\u9a8c\u8bc1\u7801\u6536\u4e0d\u5230\uff1f\u8bd5\u8bd5\u8bed\u97f3\u9a8c\u8bc1\u7801")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestVerifyCode(getUserNameInput(), true);
                    }
                }).show();
    }

    /**
     * The result comes later through eventHandler. The spinner and countdown start as soon as the
     * request is made, whatever the outcome.
     */
    private void requestVerifyCode(String phoneNumber, boolean isVoice) {
        if (isVoice) {
            SMSSDK.getVoiceVerifyCode(EMPTY_TEXT, phoneNumber);
        } else {
            SMSSDK.getVerificationCode(EMPTY_TEXT, phoneNumber);
        }
        loadingDialog = LoadingDialog.show(this);
        startCountDown();
    }

    private void showErrorSnackbar(@StringRes int messageId) {
        // LENGTH_INDEFINITE keeps the bar up until the user acts. The action listener does
        // nothing, so tapping the action only dismisses the bar.
        Snackbar.make(mScrollView, messageId, Snackbar.LENGTH_INDEFINITE)
                .setAction("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * The voice link is disabled after the countdown starts and turned on again only by onFinish,
     * so each new request disables it until the new countdown ends.
     */
    private void startCountDown() {
        cancelCountDownHelper();
        countDownHelper = new CountDownButton(mIdentify, getString(R.string.get_again), 35, 1);
        countDownHelper.setOnFinishListener(new CountDownButton.CountDownFinishListener() {
            @Override
            public void onFinish() {
                tvVoice.setEnabled(true);
            }
        });
        countDownHelper.start();
        tvVoice.setEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: inject fills username, bind fills the view fields, and initView needs
        // both. The SMS handler is registered last, once the views it updates exist.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initView();
        registerSmsEventHandler();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering stops SMSSDK from delivering events that would touch this destroyed
        // activity's views.
        if (eventHandler != null) {
            SMSSDK.unregisterEventHandler(eventHandler);
        }

        cancelCountDownHelper();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_help) {
            ChatWithServiceDialog.newInstance().showDialog(getSupportFragmentManager());
        }
        // Returns true for every item, so any menu item counts as handled even when it is not
        // action_help.
        return true;
    }

    /**
     * Checks the fields in order: phone, code, then a password of 6 to 16 characters after
     * trimming. The first field that fails gets focus and an error. For example, " abc12 " trims
     * to "abc12", which has length 5 and fails. When all checks pass, only the code goes to
     * SMSSDK; registration waits for its answer.
     */
    @OnClick(R.id.btn_register)
    public void onRegisterClick(View view) {
        KeyboardUtil.hideKeyboard(this);
        String username = getUserNameInput();
        String pwd = getPasswordInput();
        String identify = getIdentifyInput();
        // isNotEmpty is negated, so this branch runs when the username is empty or null.
        if (!CollectionUtils.isNotEmpty(username)) {
            mEtRegisterUser.requestFocus();
            mTilRegisterUser.setError(getString(R.string.input_number));
        } else if (TextUtils.isEmpty(identify)) {
            mEtRegisterIdentify.requestFocus();
            mTilRegisterIdentify.setError(getString(R.string.input_identify));
        } else if (TextUtils.isEmpty(pwd) || pwd.length() < 6 || pwd.length() > 16) {
            mEtRegisterPwd.requestFocus();
            mTilRegisterPwd.setError(getString(R.string.place_holder_register_password));
        } else {
            loadingDialog = LoadingDialog.show(this);
            SMSSDK.submitVerificationCode(EMPTY_TEXT, username, identify);
        }
    }

    @OnClick({R.id.btn_identify, R.id.tv_voice})
    public void onSendVerifyCodeClick(View view) {
        KeyboardUtil.hideKeyboard(this);
        String username = getUserNameInput();
        if (!CollectionUtils.isNotEmpty(username)) {
            mTilRegisterUser.setError(getString(R.string.input_number));
            return;
        }

        // The SMS button and the voice link share this handler, so the clicked view's id decides
        // which kind of code is requested.
        int id = view.getId();
        if (id == R.id.tv_voice) {
            requestVerifyCode(username, true);

        } else if (id == R.id.btn_identify) {
            if (sendCount == 2) {
                showVoiceCodeHint();
            } else {
                requestVerifyCode(username, false);
            }
            sendCount++;
        }
    }

    /**
     * 用户服务许可协议
     */
    @OnClick(R.id.user_service)
    public void onUserRuleClick() {
        // Opens the agreement page through BrowserLauncher. The address is chosen by a flag in the
        // app's static config.
        String url;
        if (AppComponent.obtain(this).getAppStaticConfig().isNotTellenixProduct()) {
            url = "";
        } else {
            url = "";
        }
        BrowserLauncher.start(this, url);
    }

    /**
     * Each field clears its error when it gains focus or its text changes, so an old validation
     * error does not stay on screen.
     */
    private void initView() {
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(RegisterActivity.this);
                activity.finish();
            }
        });
        //设置焦点以及点击事件
        mEtRegisterUser.requestFocus();
        // A prefilled username is trimmed the same way the input getters trim it.
        if(CollectionUtils.isNotEmpty(username)){
            mEtRegisterUser.setText(username.trim());
        }
        mEtRegisterUser.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTilRegisterUser.setErrorEnabled(false);
                }
            }
        });
        mEtRegisterUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTilRegisterUser.setErrorEnabled(false);
            }
        });
        mEtRegisterIdentify.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTilRegisterIdentify.setErrorEnabled(false);
                }
            }
        });
        mEtRegisterIdentify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTilRegisterIdentify.setErrorEnabled(false);
            }
        });
        mEtRegisterPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTilRegisterPwd.setErrorEnabled(false);
                }
                updatePasswordVisibility(hasFocus);
            }

            private void updatePasswordVisibility(boolean hasFocus) {
                //获取焦点时显示密码可见切换按钮，否则显示密码图标
                mTilRegisterPwd.setPasswordVisibilityToggleEnabled(hasFocus);

                // The password icon shows only while the field lacks focus, and the visibility
                // toggle shows only while it has focus; resource id 0 means no drawable.
                mEtRegisterPwd.setCompoundDrawablesWithIntrinsicBounds(!hasFocus ? R.drawable.ic_password_blue : 0, 0, 0, 0);
            }
        });
        mEtRegisterPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTilRegisterPwd.setErrorEnabled(false);
            }
        });
    }

}
