/*
 * Binds a WeChat account, identified by the union id it is launched with, to a phone number
 * verified by SMS code. The flow runs in order. The code text view requests an SMS code through
 * LoginPresenter and starts a resend countdown. The bind button has the presenter verify the phone
 * and code. On success, bindWeChat calls the bind API, and doLogin then runs an SMS login whose
 * LoginCallback ends the activity with RESULT_BOUND. The countdown and the pending bind
 * subscription are held in fields so that onDestroy can stop them.
 */
package com.tellenix.ixbebex.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.oblelio.views.LoadingDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.bean.BaseEntry;

import com.tellenix.contract.util.ToastUtil;
import com.tellenix.net.SMSLoginTask;
import com.tellenix.net.api.ApiClient;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.ValidateUtil;
import com.tellenix.util.view.CountDownHelper;
import com.tellenix.util.view.KeyboardUtil;

public class WeChatBindActivity extends BaseActivity {
    /**
     * Countdown shown on the code text view, or null when none is running; startCountDown and
     * cancelCountDown keep at most one alive.
     */
    private CountDownHelper countDownButton;
    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView codeTextView;
    private QMUIRoundButton bindButton;
    private View phoneHint;
    private View codeHint;
    /**
     * Subscription of the pending bind request; replaced on each bindWeChat call and disposed in
     * onDestroy so its callbacks do not run after the activity is gone.
     */
    io.reactivex.disposables.Disposable disposable;
    /**
     * Read from the launch intent in onCreate and sent with every bind request; stays null if the
     * extra was not supplied.
     */
    private String unionId;
    private static final String UNION_ID_KEY = "union_id";
    private final String loginType = "WECHAT";

    private LoginPresenter presenter;
    //绑定成功
    public static final int RESULT_BOUND = 200;

    /**
     * The null check covers the case where no bind was ever requested, and isDisposed avoids
     * disposing the same subscription twice.
     */
    private void disposeRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Nulling the field makes repeated calls harmless, for example a countdown restart followed by
     * onDestroy.
     */
    private void cancelCountDown() {
        if (countDownButton != null) {
            countDownButton.cancel();
            countDownButton = null;
        }
    }

    /**
     * Shows the floating hint above the code field while the field has focus or holds text, and
     * hides it otherwise. It returns early when the visibility already matches, so repeated focus
     * and text events do not restart the animation.
     */
    private void toggleCodeHint() {
        boolean needShow = codeEdit.isFocused() || !TextUtils.isEmpty(codeEdit.getText());
        final int targetVisibility = needShow ? View.VISIBLE : View.GONE;
        if (codeHint.getVisibility() == targetVisibility) {
            return;
        }
        // The hint may be GONE and so have no laid-out height; measuring with an AT_MOST bound
        // gives its natural height for the animation range.
        codeHint.measure(View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        final int measuredHeight = codeHint.getMeasuredHeight();
        // Showing: the view is made visible first so it draws while it grows. With a measured
        // height of 40, topMargin runs from -40 to 0 and scale from 0 to 1 over 300 ms.
        if (needShow) {
            codeHint.setVisibility(targetVisibility);
            ValueAnimator valueAnimator = ValueAnimator.ofInt(-measuredHeight, 0).setDuration(300);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    codeHint.setScaleY(animation.getAnimatedFraction());
                    codeHint.setScaleX(animation.getAnimatedFraction());
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) codeHint.getLayoutParams();
                    params.topMargin = (int) animation.getAnimatedValue();
                    codeHint.requestLayout();
                }
            });
            valueAnimator.start();
        } else {
            // Hiding runs the reverse, topMargin from 0 to -40 for a 40-pixel hint and scale from
            // 1 to 0, while the view stays visible.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, -measuredHeight).setDuration(300);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    codeHint.setScaleX(1f - animation.getAnimatedFraction());
                    codeHint.setScaleY(1f - animation.getAnimatedFraction());
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) codeHint.getLayoutParams();
                    params.topMargin = (int) animation.getAnimatedValue();
                    codeHint.requestLayout();
                }
            });
            // GONE is applied only when the shrink ends; setting it up front would cut the
            // animation off.
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    codeHint.setVisibility(targetVisibility);
                }
            });
            valueAnimator.start();
        }
    }

    /**
     * Only the button's alpha changes, so it stays clickable and its click handler validates
     * again. A valid phone with an empty code gives 0.5, and both filled gives 1.
     */
    private void updateBindButton() {
        if (ValidateUtil.isPhoneNumber(phoneEdit.getText().toString())
                && !TextUtils.isEmpty(codeEdit.getText())) {
            bindButton.setAlpha(1f);
        } else {
            bindButton.setAlpha(0.5f);
        }
    }

    /**
     * Same show and hide animation as toggleCodeHint, applied to the phone hint and driven by the
     * phone field's focus and text.
     */
    private void togglePhoneHint() {
        boolean needShow = phoneEdit.isFocused() || !TextUtils.isEmpty(phoneEdit.getText());
        final int targetVisibility = needShow ? View.VISIBLE : View.GONE;
        if (phoneHint.getVisibility() == targetVisibility) {
            return;
        }
        phoneHint.measure(View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        final int measuredHeight = phoneHint.getMeasuredHeight();
        if (needShow) {
            phoneHint.setVisibility(targetVisibility);
            ValueAnimator valueAnimator = ValueAnimator.ofInt(-measuredHeight, 0).setDuration(300);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    phoneHint.setScaleX(animation.getAnimatedFraction());
                    phoneHint.setScaleY(animation.getAnimatedFraction());
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) phoneHint.getLayoutParams();
                    params.topMargin = (int) animation.getAnimatedValue();
                    phoneHint.requestLayout();
                }
            });
            valueAnimator.start();
        } else {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, -measuredHeight).setDuration(300);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    phoneHint.setScaleX(1f - animation.getAnimatedFraction());
                    phoneHint.setScaleY(1f - animation.getAnimatedFraction());
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) phoneHint.getLayoutParams();
                    params.topMargin = (int) animation.getAnimatedValue();
                    phoneHint.requestLayout();
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    phoneHint.setVisibility(targetVisibility);
                }
            });
            valueAnimator.start();
        }
    }

    /**
     * Disposes any earlier bind request, then calls bindThirdParty with the union id and phone on
     * the io scheduler and handles the result on the main thread. Both consumers dismiss the
     * captured loading dialog. A successful entry leads to doLogin with the same phone; an
     * unsuccessful one toasts the server's message; a thrown error toasts a generic failure.
     */
    private void bindWeChat(final String phone) {
        disposeRequest();
        final LoadingDialog loadingDialog = LoadingDialog.show(mActivity, "正在绑定...");
        disposable = ApiClient.getInstance()
                .bindThirdParty(unionId, "WECHAT", phone)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<BaseEntry<String>>() {
                    @Override
                    public void accept(BaseEntry<String> baseEntry) throws Exception {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (baseEntry.success) {
                            ToastUtil.show(WeChatBindActivity.this, "绑定成功");
                            doLogin(phone);
                        } else {
                            ToastUtil.show(WeChatBindActivity.this, baseEntry.message);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtil.show(WeChatBindActivity.this, "绑定失败请重新尝试");
                    }
                });
    }

    /**
     * Starts an auto-login SMS task for the phone and passes a new LoginCallback that carries the
     * phone, so a retry reuses it. The task is registered with the base activity's helper from
     * getOnDestoryCencelHelper. The method is package-private because RetryClickListener calls it
     * too.
     */
    final void doLogin(final String phone) {
        SMSLoginTask.LoginParams listener = new SMSLoginTask.LoginParams(phone);
        listener.setAutoLogin(true);
        InfiniteAsyncTask<Void, Integer, SMSLoginTask.LoginResult> task = new SMSLoginTask(this,
                listener, new LoginCallback(this, phone))
                .startWork();
        getOnDestoryCencelHelper().add(task);
    }

    /**
     * Called from LoginCallback.onSuccess. It returns RESULT_BOUND with an empty intent to the
     * activity that launched this one through start.
     */
    final void finishWithResult() {
        Intent intent = new Intent();
        setResult(RESULT_BOUND, intent);
        finish();
    }

    /**
     * The code is passed on untrimmed, while the phone is trimmed so that surrounding spaces do
     * not fail the phone check.
     */
    private String getCode() {
        return codeEdit.getText().toString();
    }

    private String getPhone() {
        return phoneEdit.getText().toString().trim();
    }

    /**
     * The loading dialog stays up until the presenter answers either way. Only a successful send
     * starts the resend countdown.
     */
    private void requestSmsCode(String phone) {
        final LoadingDialog loadingDialog = LoadingDialog.show(this);
        presenter.sendSmsCode(phone, new LoginPresenter.SendCodeCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.show(WeChatBindActivity.this, "获取短信验证码成功");
                loadingDialog.dismiss();
                startCountDown();
            }

            @Override
            public void onError(@NonNull String errorMsg) {
                ToastUtil.show(WeChatBindActivity.this, errorMsg);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Launches for a result with request code 888; the result arrives as RESULT_BOUND from
     * finishWithResult.
     */
    public static void start(Activity activity, String unionId) {
        Intent intent = new Intent(activity, WeChatBindActivity.class);
        intent.putExtra(UNION_ID_KEY, unionId);
        activity.startActivityForResult(intent, 888);
    }

    /**
     * Any running countdown is cancelled first so two never drive the same text view; its finish
     * listener does nothing.
     */
    private void startCountDown() {
        cancelCountDown();
        countDownButton = new CountDownHelper(codeTextView,
                getString(com.sytatia.escode.R.string.get_again), 35, 1);
        countDownButton.setOnFinishListener(new CountDownHelper.OnFinishListener() {
            @Override
            public void onFinish() {

            }
        });
        countDownButton.start();
    }

    /**
     * Finds the views and wires the click, text and focus listeners; onCreate calls it after the
     * presenter is created, because the listeners use it.
     */
    private void initView() {
        phoneEdit = findViewById(R.id.et_phonenum);
        codeEdit = findViewById(R.id.et_code);
        codeTextView = findViewById(R.id.tv_code);
        phoneHint = findViewById(R.id.tv_phone_number_hint);
        codeHint = findViewById(R.id.tv_code_hint);
        bindButton = findViewById(R.id.btn_bind);
        // The phone is checked before the code, and the failing field gets focus and a toast. Only
        // when both pass does the presenter verify them.
        bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideSoftInput(WeChatBindActivity.this);
                final String phone = getPhone();
                final String code = getCode();
                if (!ValidateUtil.isPhoneNumber(phone)) {
                    phoneEdit.requestFocus();
                    ToastUtil.show(WeChatBindActivity.this, getString(com.sytatia.escode.R.string.input_number));
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    codeEdit.requestFocus();
                    ToastUtil.show(WeChatBindActivity.this, getString(com.sytatia.escode.R.string.input_identify));
                    return;
                }
                final LoadingDialog loadingDialog = LoadingDialog.show(WeChatBindActivity.this);
                presenter.bindPhone(phone, code, new LoginPresenter.LoginCallback() {
                    @Override
                    public void onSuccess() {
                        // bindWeChat opens its own loading dialog before this one is dismissed, so
                        // a dialog stays on screen across the two steps.
                        bindWeChat(phone);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(@NonNull String errorMsg) {
                        ToastUtil.show(WeChatBindActivity.this, errorMsg);
                        loadingDialog.dismiss();
                    }
                });
            }
        });
        // Tapping either container focuses its field, which fires that field's focus listener and
        // so its hint animation.
        findViewById(R.id.phonenumber_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneEdit.requestFocus();
            }
        });
        findViewById(R.id.code_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeEdit.requestFocus();
            }
        });
        // Requesting a code needs only a valid phone; the code field is not checked here.
        codeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideSoftInput(WeChatBindActivity.this);
                String phone = getPhone();
                if (!ValidateUtil.isPhoneNumber(phone)) {
                    ToastUtil.show(WeChatBindActivity.this, getString(com.sytatia.escode.R.string.input_number));
                    return;
                }
                requestSmsCode(phone);
            }
        });

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit refreshes both the hint and the bind button's alpha, since both depend on
            // the field's text.
            @Override
            public void afterTextChanged(Editable s) {
                togglePhoneHint();
                updateBindButton();
            }
        });
        // A focus change leaves the text untouched, so only the hint needs updating.
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                togglePhoneHint();
            }
        });
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                toggleCodeHint();
                updateBindButton();
            }
        });
        codeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                toggleCodeHint();
            }
        });
    }

    /**
     * The presenter, input method manager and union id are all set before initView, which wires
     * listeners that use the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar color API exists only from Lollipop, so older versions keep the
            // default color, with light status bar mode set just above.
            getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.user_activity_wechat_bind);
        presenter = new LoginPresenter(this);
        inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        unionId = getIntent().getStringExtra(UNION_ID_KEY);
        Log.e("获取到的unionId---->", unionId);
        initView();
    }

    /**
     * Releases the presenter and stops the countdown and any pending bind request, so no callback
     * touches views after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.release();
        cancelCountDown();
        disposeRequest();
    }

    /**
     * Assigned in onCreate; onTouchEvent uses it.
     */
    private InputMethodManager inputMethodManager = null;

    /**
     * Activity.onTouchEvent receives only touches that no view consumed. A press on empty space
     * therefore hides the keyboard for the focused view, provided there is a focused view and it
     * has a window token.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (WeChatBindActivity.this.getCurrentFocus() != null
                        && WeChatBindActivity.this.getCurrentFocus().getWindowToken() != null) {
                    inputMethodManager.hideSoftInputFromWindow(WeChatBindActivity.this
                                    .getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

}
