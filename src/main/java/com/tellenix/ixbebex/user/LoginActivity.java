/*
 * Login screen built around a phone number and an SMS or voice code, with one-key login and WeChat
 * login as alternatives. Text and focus listeners on the two inputs animate their floating hints
 * and dim the login button until the input looks valid. The code buttons go through SmsPresenter
 * and start a countdown on success. Each successful path ends in loginWithSms or loginOneKey,
 * which start background login tasks whose callbacks finish the activity or show errors. WeChat
 * results arrive as EventBus events, so the activity registers in onCreate and unregisters in
 * onDestroy, where it also tears down the one-key helper, presenter, countdown and pending WeChat
 * request.
 */
package com.tellenix.ixbebex.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.oblelio.views.LoadingDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.bean.BaseEntry;
import com.tellenix.bean.wechat.WeChatLoginResponse;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.contract.wechat.WeChatLoginMsgBean;
import com.tellenix.net.OneKeyLoginTask;
import com.tellenix.net.SMSLoginTask;
import com.tellenix.net.api.ApiClient;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.ui.activity.BrowserLauncher;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.view.CountDownButton;
import com.tellenix.util.view.KeyboardUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 短信验证码
 */

@Route(
        name = "短信登录页面",
        path = "/user_/smslogin"
)
public class LoginActivity extends BaseActivity {
    /**
     * Request code checked in onActivityResult; a matching result finishes this screen.
     */
    public static final int REQUEST_CODE_LOGIN = 888;

    /**
     * 微信登录的type
     */
    private final String loginType = "WECHAT";

    /**
     * View references, all assigned by initView() from the layout; they stay null until onCreate
     * calls it.
     */
    EditText phoneEditText;
    EditText codeEditText;
    Toolbar toolbar;
    TextView getCodeView;
    TextView serviceView;
    TextView strategyView;
    TextView pwdLoginView;
    TextView voiceCodeView;
    QMUIRoundButton loginButton;

    /**
     * Floating label above the phone input, shown and hidden by togglePhoneHint().
     */
    private View phoneNumberHintView;

    /**
     * Floating label above the code input, shown and hidden by toggleCodeHint().
     */
    private View codeHintView;

    TextView oneKeyLoginView;

    TextView wechatLoginView;

    LinearLayout thirdLoginContainer;

    /**
     * Username from the launching intent's "username" extra; when non-empty it replaces the cached
     * phone number in the phone input.
     */
    String presetUsername;


    /**
     * Countdown bound to getCodeView; it is null when none is running, replaced by startCountDown
     * and cleared by cancelCountDown.
     */
    private CountDownButton countDownHelper;

    /**
     * Sends SMS and voice codes and verifies the entered code; created in onCreate and released in
     * onDestroy.
     */
    private SmsPresenter loginPresenter;
    /**
     * Stores the phone number of the last SMS login; read once in initView to prefill the phone
     * input.
     */
    private PhoneNumberCache phoneCache;

    /**
     * Drives the one-key login flow; built in initOneKeyAuth before initView wires the button that
     * calls startLogin().
     */
    private OneKeyAuthHelper oneKeyAuthHelper;
    /**
     * Subscription for the in-flight WeChat login request, kept so that a new request or onDestroy
     * can dispose it.
     */
    Disposable wechatDisposable;

    /**
     * A null or already disposed subscription is left alone, so this can be called any number of
     * times.
     */
    private void disposeWechatLogin() {
        if (wechatDisposable != null && !wechatDisposable.isDisposed()) {
            wechatDisposable.dispose();
        }
    }

    /**
     * Dropping the reference after cancelling means a later startCountDown never leaves two
     * countdowns driving the same button.
     */
    private void cancelCountDown() {
        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper = null;
        }
    }

    /**
     * Shows the code hint while the input is focused or non-empty and hides it otherwise,
     * animating its top margin and scale over 300 ms. It returns early when the hint already has
     * the wanted visibility, so repeated focus and text events do not restart the animation.
     */
    private void toggleCodeHint() {
        boolean show = codeEditText.isFocused() || !TextUtils.isEmpty(codeEditText.getText());
        final int targetVisibility = show ? View.VISIBLE : View.GONE;
        if (codeHintView.getVisibility() == targetVisibility) {
            return;
        }
        // Measuring with an AT_MOST 10000 spec gives a height even while the hint is GONE; the
        // animations slide the margin by that height.
        codeHintView.measure(View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        int measuredHeight = codeHintView.getMeasuredHeight();
        if (show) {
            // Made visible before the animation so it can be seen growing; for a 40 px hint the
            // top margin runs from -40 to 0 while the scale runs from 0 to 1.
            codeHintView.setVisibility(targetVisibility);
            ValueAnimator animator = ValueAnimator.ofInt(-measuredHeight, 0).setDuration(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    codeHintView.setScaleY(animation.getAnimatedFraction());
                    codeHintView.setScaleX(animation.getAnimatedFraction());
                    ((ViewGroup.MarginLayoutParams) codeHintView.getLayoutParams()).topMargin = (int) animation.getAnimatedValue();
                    // The margin field is changed in place, so requestLayout is needed for the new
                    // margin to take effect on screen.
                    codeHintView.requestLayout();
                }
            });
            animator.start();

        } else {
            // Hiding runs the same path backwards: margin from 0 to -height and scale from 1 to 0.
            final ValueAnimator animator = ValueAnimator.ofInt(0, -measuredHeight).setDuration(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    codeHintView.setScaleX(1 - animation.getAnimatedFraction());
                    codeHintView.setScaleY(1 - animation.getAnimatedFraction());
                    ((ViewGroup.MarginLayoutParams) codeHintView.getLayoutParams()).topMargin = (int) animation.getAnimatedValue();
                    codeHintView.requestLayout();

                }
            });
            // Visibility switches to GONE only when the animation ends; otherwise the hint would
            // vanish before it could shrink.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    codeHintView.setVisibility(targetVisibility);
                }
            });
            animator.start();
        }

    }

    /**
     * Dims the button to half opacity until the phone input passes isPhoneNumber and the code
     * input is non-empty. The button stays clickable, and its click handler repeats these checks
     * with messages.
     */
    private void updateLoginButton() {
        if (CollectionUtils.isPhoneNumber(phoneEditText.getText().toString())
                && !TextUtils.isEmpty(codeEditText.getText())) {
            loginButton.setAlpha(1f);
        } else {
            loginButton.setAlpha(0.5f);
        }
    }

    /**
     * Same hint logic as toggleCodeHint, applied to the phone number hint and its label.
     */
    private void togglePhoneHint() {
        boolean show = phoneEditText.isFocused() || !TextUtils.isEmpty(phoneEditText.getText());
        final int targetVisibility = show ? View.VISIBLE : View.GONE;
        if (phoneNumberHintView.getVisibility() == targetVisibility) {
            return;
        }
        phoneNumberHintView.measure(View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        int measuredHeight = phoneNumberHintView.getMeasuredHeight();
        if (show) {
            phoneNumberHintView.setVisibility(targetVisibility);
            ValueAnimator animator = ValueAnimator.ofInt(-measuredHeight, 0)
                    .setDuration(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    phoneNumberHintView.setScaleX(animation.getAnimatedFraction());
                    phoneNumberHintView.setScaleY(animation.getAnimatedFraction());
                    ((ViewGroup.MarginLayoutParams) phoneNumberHintView.getLayoutParams()).topMargin = (int) animation.getAnimatedValue();
                    phoneNumberHintView.requestLayout();
                }
            });
            animator.start();

        } else {
            final ValueAnimator animator = ValueAnimator.ofInt(0, -measuredHeight).setDuration(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    phoneNumberHintView.setScaleX(1 - animation.getAnimatedFraction());
                    phoneNumberHintView.setScaleY(1 - animation.getAnimatedFraction());
                    ((ViewGroup.MarginLayoutParams) phoneNumberHintView.getLayoutParams()).topMargin = (int) animation.getAnimatedValue();
                    phoneNumberHintView.requestLayout();

                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    phoneNumberHintView.setVisibility(targetVisibility);
                }
            });
            animator.start();
        }

    }

    /**
     * 使用短信验证码登录
     */
    final void loginWithSms(String token) {
        // Each caller passes the phone number as the token. It is cached before the task starts,
        // so the next visit prefills it even if this login fails.
        phoneCache.save(token);
        SMSLoginTask.LoginParams params = new SMSLoginTask.LoginParams(token);
        // Callers reach this after SmsPresenter.login succeeds, through the debug shortcut, for a
        // WeChat account with a bound number, or from a retry.
        params.setVerified(true);
        // The task reports to a new SmsLoginCallback, which shows loading, finishes the activity
        // on success and can retry with the same token.
        InfiniteAsyncTask<Void, Integer, SMSLoginTask.LoginResult> loginTask = new SMSLoginTask(this, params,
                new SmsLoginCallback(this, token)).startWork();

        // The running task is handed to getOnDestoryCencelHelper() instead of being kept in a
        // field.
        getOnDestoryCencelHelper().add(loginTask);

    }

    /**
     * Both getters trim, so surrounding spaces never reach validation or the server.
     */
    private String getPhoneInput() {
        return phoneEditText.getText().toString().trim();
    }

    private String getCodeInput() {
        return codeEditText.getText().toString().trim();
    }

    /**
     * Exchanges a WeChat id for the account's login state: the request runs on the io scheduler
     * and its result is handled on the main thread. Any earlier request is disposed first, so only
     * the newest result is acted on.
     */
    private void loginWithWechat(final String wechatId) {
        disposeWechatLogin();
        wechatDisposable = ApiClient.getInstance().requestWechatLogin(wechatId, loginType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntry<WeChatLoginResponse>>() {
                    @Override
                    public void accept(BaseEntry<WeChatLoginResponse> response) throws Exception {
                        // Three outcomes: an unbound account goes to WeChatBindActivity, a bound
                        // account with a valid phone number continues as an SMS login with that
                        // number, and anything else shows the same failure toast as a request
                        // error.
                        if (response.entity.isNeedBind()) {
                            ToastUtil.show(LoginActivity.this, "首次微信登录需要绑定手机号");
                            WeChatBindActivity.start(LoginActivity.this, wechatId);
                        } else if (CollectionUtils.isPhoneNumber(response.entity.mobile)) {
                            loginWithSms(response.entity.mobile);
                        } else {
                            ToastUtil.show(LoginActivity.this, "微信登录失败,请尝试其它登录方式");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.show(LoginActivity.this, "微信登录失败,请尝试其它登录方式");
                    }
                });
    }

    /**
     * Builds the one-key helper from the app secret in the static config and a fixed blue UI
     * style, then routes a received token to loginOneKey and failures to toasts.
     */
    private void initOneKeyAuth() {
        IAppStaticConfig appStaticConfig = AppComponent.obtain(this).getAppStaticConfig();
        final String privativePolicyUrl;
        // The agreement link on the one-key page depends on isNotTellenixProduct(): an external
        // page when it is true, the bundled asset otherwise.
        if (appStaticConfig.isNotTellenixProduct()) {
            privativePolicyUrl = "http://www.partner.example/zyzlzt/appjz.html";
        } else {
            privativePolicyUrl = "file:///android_asset/service.html";
        }
        oneKeyAuthHelper = new OneKeyAuthHelper(this, appStaticConfig.getAliAuthAppSecret(),
                new AuthUIConfig.Builder().setNavText("一键登录/注册")
                        .setNavColor(Color.parseColor("#297be8"))
                        .setAppPrivacyOne("用户协议", privativePolicyUrl)
                        .setStatusBarColor(Color.parseColor("#297be8"))
                        .setLogBtnText("一键登录/注册")
                        .setLogoHidden(true)
                        .setWebViewStatusBarColor(Color.parseColor("#297be8"))
                        .setWebNavColor(Color.parseColor("#297be8"))
                        .setLightColor(false)
                        .setPrivacyState(true)
                        .setSwitchAccHidden(true)
                        .setCheckboxHidden(true)
                        .create());
        // A token success starts the server login; a token failure only shows the reason and
        // leaves the user on this screen.
        oneKeyAuthHelper.setTokenListener(new OneKeyAuthHelper.TokenListener() {
                    @Override
                    public void onTokenFailed(String errorReason) {
                        ToastUtil.show(LoginActivity.this, errorReason);
                    }

                    @Override
                    public void onTokenSuccess(String token) {
                        loginOneKey(token);
                    }
                });

        // Called by the helper after repeated failures; the message points the user to the other
        // login methods.
        oneKeyAuthHelper.setFailListener(new OneKeyAuthHelper.FailListener() {
            @Override
            public void onTooManyFailures() {
                ToastUtil.show(LoginActivity.this, "一键登录失败过多,请尝试其他登录方式");
            }
        });
    }

    /**
     * True only when the view is an EditText and the touch point lies outside its on-screen
     * rectangle. Any other view, or null, gives false, so dispatchTouchEvent leaves the keyboard
     * alone.
     */
    private boolean isTouchOutside(View view, MotionEvent event) {
        if (view != null && view instanceof EditText) {
            int[] localtion = {0, 0};
            view.getLocationOnScreen(localtion);
            int left = localtion[0];
            int top = localtion[1];
            // Example: an input at (100, 500) sized 600x120 treats touches with x in 100..700 and
            // y in 500..620 as inside; the edges count as inside because the comparisons are
            // strict.
            return event.getX() < left
                    || event.getX() > left + view.getWidth()
                    || event.getY() < top
                    || event.getY() > top + view.getHeight();
        }
        return false;
    }

    /**
     * 一键登录
     */
    final void loginOneKey(String token) {
        // Same pattern as loginWithSms but without caching: OneKeyLoginCallback keeps the token so
        // its retry dialog can call back here.
        InfiniteAsyncTask<Void, Integer, OneKeyLoginTask.LoginResult> loginTask = new OneKeyLoginTask(this,
                new OneKeyLoginTask.LoginParams(token), new OneKeyLoginCallback(this, token)).startWork();

        getOnDestoryCencelHelper().add(loginTask);

    }

    /**
     * A loading dialog stays up while SmsPresenter sends the code. Both callbacks dismiss it, and
     * only success starts the resend countdown.
     */
    private void sendSmsCode(String phoneNumber) {

        final LoadingDialog loadingDialog = LoadingDialog.show(this);
        loginPresenter.sendSmsCode(phoneNumber, new SmsPresenter.SmsCodeCallback() {
            @Override
            public void onError(@NonNull String errorMessage) {
                ToastUtil.show(LoginActivity.this, errorMessage);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess() {
                ToastUtil.show(LoginActivity.this, "获取短信验证码成功");
                loadingDialog.dismiss();
                startCountDown();

            }
        });

    }

    /**
     * Binds the views and wires every listener. It reads phoneCache and presetUsername, so
     * onCreate must set them first.
     */
    private void initView() {
        thirdLoginContainer = (LinearLayout) findViewById(R.id.ll_third_login);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        phoneEditText = (EditText) findViewById(R.id.et_phonenum);
        codeEditText = (EditText) findViewById(R.id.et_code);
        getCodeView = (TextView) findViewById(R.id.tv_code);
        serviceView = (TextView) findViewById(R.id.user_service);
        strategyView = (TextView) findViewById(R.id.user_strategy);
        loginButton = (QMUIRoundButton) findViewById(R.id.btn_login);
        pwdLoginView = (TextView) findViewById(R.id.tv_pwd_login);
        voiceCodeView = (TextView) findViewById(R.id.tv_voice);
        phoneNumberHintView = findViewById(R.id.tv_phone_number_hint);
        codeHintView = findViewById(R.id.tv_code_hint);
        oneKeyLoginView = (TextView) findViewById(R.id.tv_one_key_login);
        wechatLoginView = (TextView) findViewById(R.id.tv_wechat_login);
        // A tap anywhere on an input row moves focus into its field, which also triggers the hint
        // animation through the focus listeners.
        findViewById(R.id.phonenumber_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneEditText.requestFocus();
            }
        });
        findViewById(R.id.code_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeEditText.requestFocus();
            }
        });
        // The cached number is applied first, and a non-empty preset username then overwrites it,
        // so the intent value wins.
        String historyPhoneToken = phoneCache.load();
        if (!TextUtils.isEmpty(historyPhoneToken)) {
            phoneEditText.setText(historyPhoneToken);
        }
        if (!TextUtils.isEmpty(presetUsername)) {
            phoneEditText.setText(presetUsername.trim());
        }
        // An invalid number shows a message and returns before smsSendCount changes, so it does
        // not count as a request.
        getCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 收起键盘
                KeyboardUtil.hideKeyboard(LoginActivity.this);
                String phoneNumbaer = getPhoneInput();
                if (!CollectionUtils.isPhoneNumber(phoneNumbaer)) {
                    ToastUtil.show(LoginActivity.this, LoginActivity.this.getString(com.sytatia.escode.R.string.input_number));
                    return;
                }
                // After two SMS requests, offer a voice code instead
                if (smsSendCount == 2) {

                    new AlertDialog.Builder(LoginActivity.this)
                            .setCancelable(false)
                            .setMessage("短信验证码收不到？试试语音验证码")
                            .setNegativeButton(android.R.string.cancel, null)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Reads the phone input again when the user confirms, rather
                                    // than reusing the number checked when the button was tapped.
                                    sendVoiceCode(getPhoneInput());
                                }
                            }).show();

                    // The reset happens whether the user confirms or cancels. Trace: taps one and
                    // two send an SMS and count up to 2, tap three shows the dialog and resets,
                    // and tap four sends an SMS again.
                    smsSendCount = 0;

                } else {
                    sendSmsCode(phoneNumbaer);
                    // Counted as soon as the request is issued, before its result, so failed sends
                    // count too.
                    smsSendCount++;
                }


            }
        });
        serviceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement page by project: isTuoZhanProject() wins, then isNotTellenixProduct(),
                // otherwise the bundled asset.
                String url = "file:///android_asset/service.html";
                if (AppComponent.obtain(LoginActivity.this).getAppStaticConfig().isTuoZhanProject()) {
                    url = "http://ksadmin.company.example/ysxy/service.html";
                } else if (AppComponent.obtain(LoginActivity.this).getAppStaticConfig().isNotTellenixProduct()) {
                    url = "http://www.company.example/zyzlzt/appjz.html";
                }
                BrowserLauncher.open(LoginActivity.this, url);
            }
        });
        // The privacy link is hidden when isNotTellenixProduct() is true; its handler still covers
        // the isTuoZhanProject() case.
        strategyView.setVisibility(AppComponent.obtain(LoginActivity.this).getAppStaticConfig().isNotTellenixProduct() ?
                View.GONE : View.VISIBLE);
        // Opens with BrowserLauncher for the isTuoZhanProject() case and through the ES URI
        // handler otherwise.
        strategyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppComponent.obtain(LoginActivity.this).getAppStaticConfig().isTuoZhanProject()) {
                    BrowserLauncher.open(LoginActivity.this, "http://ksadmin.company.example/ysxy/ysxy.html");
                } else {
                    AppComponent.obtain(LoginActivity.this).getESUriHandler().start(LoginActivity.this, "http://www.company.example/zyzlzt/appyszc.html");
                }
            }
        });
        // Checks the number and then the code, each with its own message, before anything is sent.
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 收起键盘
                KeyboardUtil.hideKeyboard(LoginActivity.this);
                String phoneNumber = getPhoneInput();
                String identifyStr = getCodeInput();
                if (!CollectionUtils.isPhoneNumber(phoneNumber)) {
                    phoneEditText.requestFocus();
                    ToastUtil.show(LoginActivity.this, LoginActivity.this.getString(com.sytatia.escode.R.string.input_number));
                    return;
                }

                if (TextUtils.isEmpty(identifyStr)) {
                    phoneEditText.requestFocus();
                    ToastUtil.show(LoginActivity.this, LoginActivity.this.getString(com.sytatia.escode.R.string.input_identify));
                    return;
                }
                // In debug builds the code is not checked with SmsPresenter, and the SMS login
                // starts at once.
                if (AppComponent.obtain(v.getContext()).getAppStaticConfig().isDebug()) {
                    loginWithSms(getPhoneInput());
                    ToastUtil.show(v.getContext(), "测试版本直接验证成功");
                    return;
                }

                // The dialog stays up until SmsPresenter reports back; on success the SMS login
                // task starts and shows its own loading dialog.
                final LoadingDialog loadingDialog = LoadingDialog.show(LoginActivity.this);


                loginPresenter.login(phoneNumber, identifyStr, new SmsPresenter.BindCallback() {
                    @Override
                    public void onError(@NonNull String errorMessage) {
                        ToastUtil.show(LoginActivity.this, errorMessage);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess() {
                        loginWithSms(getPhoneInput());
                        loadingDialog.dismiss();
                    }
                });
            }
        });
        // Voice codes are sent only after confirmation. The number is captured before the dialog
        // opens, so the request uses the number validated here.
        voiceCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 收起键盘
                KeyboardUtil.hideKeyboard(LoginActivity.this);
                final String phoneNumbaer = getPhoneInput();
                if (!CollectionUtils.isPhoneNumber(phoneNumbaer)) {
                    ToastUtil.show(LoginActivity.this, LoginActivity.this.getString(com.sytatia.escode.R.string.input_number));
                    return;
                }

                new AlertDialog.Builder(LoginActivity.this)
                        .setMessage("尝试发送语音验证码？请注意接听来电")
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sendVoiceCode(phoneNumbaer);
                            }
                        }).setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        });
        // Opens password login in Login2Activity without finishing this screen.
        pwdLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Login2Activity.start(LoginActivity.this);
            }
        });


        // Text changes update both the hint and the button state. The focus listener below updates
        // only the hint, because focus does not change validity.
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                togglePhoneHint();
                updateLoginButton();
            }
        });
        phoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                togglePhoneHint();
            }
        });
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                toggleCodeHint();
                updateLoginButton();
            }
        });
        codeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                toggleCodeHint();
            }
        });
        // Relies on initOneKeyAuth having run; onCreate calls it before initView.
        oneKeyLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneKeyAuthHelper.startLogin();
            }
        });
        // Without an installed WeChat client the flow stops with a toast. Otherwise getWxCode
        // starts WeChat authorisation, and onWechatLoginMsg receives the result later as a
        // WeChatLoginMsgBean event.
        wechatLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String wechatAppId = AppComponent.obtain(LoginActivity.this).getAppStaticConfig().getWechatAppId();
                if (!AppComponent.obtain(LoginActivity.this).getWxMiniProgramComponent()
                        .isWeChatAppInstalled(LoginActivity.this, wechatAppId)) {
                    ToastUtil.show(LoginActivity.this, "请先安装微信客户端~");
                    return;
                }
                AppComponent.obtain(LoginActivity.this).getWxLoginComponent().getWxCode(LoginActivity.this, wechatAppId);
            }
        });
    }

    /**
     * Number of SMS code requests since the last voice code offer, from 0 to 2.
     */
    private int smsSendCount = 0;

    /**
     * Mirrors sendSmsCode for a voice call and starts the same countdown on success, so either
     * kind of code starts the countdown on getCodeView.
     */
    private void sendVoiceCode(String phoneNumber) {
        final LoadingDialog loadingDialog = LoadingDialog.show(this);

        loginPresenter.sendVoiceCode(phoneNumber, new SmsPresenter.SmsCodeCallback() {
            @Override
            public void onError(@NonNull String errorMessage) {
                ToastUtil.show(LoginActivity.this, errorMessage);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess() {
                ToastUtil.show(LoginActivity.this, "获取语音验证码成功,请注意接听来电");
                loadingDialog.dismiss();
                startCountDown();
            }
        });
    }

    /**
     * 登录错误
     */
    final void showLoginError(final String errorMessage) {
        // Both buttons only close the dialog, so the activity stays open for another attempt. Both
        // login callbacks report their errors through here.
        new AlertDialog.Builder(this)
                .setTitle("登录失败")
                .setMessage(errorMessage)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    /**
     * Launches this screen with an optional username, which onCreate reads into presetUsername; a
     * null or empty username leaves the phone input unchanged.
     */
    public static void start2(Context context, @Nullable String username) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("username", username);
        context.startActivity(intent);
    }

    private void startCountDown() {

        // Cancelling first keeps a single countdown on getCodeView when a code is requested again.
        cancelCountDown();
        countDownHelper = new CountDownButton(getCodeView, getString(com.sytatia.escode.R.string.get_again), 35, 1);
        countDownHelper.setFinishListener(new CountDownButton.CountDownFinishListener() {
            @Override
            public void onFinish() {
            }
        });
        countDownHelper.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down outside the focused input, the soft keyboard is hidden and the event is
        // then dispatched normally. Other actions go to the window first and fall back to
        // onTouchEvent when no view consumes them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutside(view, ev)) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        boolean handle = getWindow().superDispatchTouchEvent(ev);
        if (handle) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Receives WeChat authorisation results on the main thread while registered between onCreate
     * and onDestroy. A SUCCESS state starts the server login with the id; any other state only
     * shows its message, and an empty message shows nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLoginMsg(WeChatLoginMsgBean wechatMsg) {
        switch (wechatMsg.state) {
            case SUCCESS:
                loginWithWechat(wechatMsg.id);
                break;
            default:
                if (!TextUtils.isEmpty(wechatMsg.message)) {
                    ToastUtil.show(this, wechatMsg.message);
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOGIN && (resultCode == 200 || requestCode == 200)) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key does nothing on this screen
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // setStatusBarColor exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.user_activity_smslogin);
        // Registered before any WeChat flow can start, so the result event from getWxCode reaches
        // this activity.
        EventBus.getDefault().register(this);
        loginPresenter = new SmsPresenter(this);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // phoneCache and presetUsername must be set before initView, which reads both.
        phoneCache = new PhoneNumberCache(this);
        presetUsername = getIntent().getStringExtra("username");
        initOneKeyAuth();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Teardown releases what onCreate and the login flows set up: the one-key helper, the
        // EventBus registration, the presenter, any countdown and any pending WeChat request.
        oneKeyAuthHelper.destroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        loginPresenter.release();
        cancelCountDown();
        disposeWechatLogin();
    }

    /**
     * Assigned in onCreate and used by onTouchEvent to hide the keyboard.
     */
    private InputMethodManager inputMethodManager = null;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A finger-down that no view consumed hides the keyboard for the focused view if it has a
        // window token; HIDE_NOT_ALWAYS leaves a force-shown keyboard in place.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }
}
