/*
 * Runs a login screen that takes an account and a password. Text watchers on both fields keep the
 * clear icon and the login button's look in step with the input. A tap on the button checks the
 * fields and the agreement checkbox before passing the credentials to LoginViewModel. The view
 * model's loginState then drives the screen: a loading dialog while the request runs, a toast,
 * result code 200 and finish on success, and a toast on any other state. The agreement text holds
 * two clickable links to the service and privacy documents.
 */
package com.tellenix.ixbebex.user.login

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.oblelio.views.LoadingDialog
import com.oblelio.views.StateFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.activity.LegacyNavigator
import com.tellenix.ui.activity.base.BaseActivity
import com.tellenix.ixbebex.user.databinding.UserActivityPasswordBinding
import com.tellenix.ixbebex.user.other.ChangePasswordActivity

class PassWordLoginActivity : BaseActivity() {
    /**
     * Inflated on first access, in setContentView during onCreate; every later use reads the same
     * binding.
     */
    private val binding by lazy { UserActivityPasswordBinding.inflate(layoutInflater) }
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun launch(context: Activity, userName: String = "") {
            // Opens the screen with request code 2; the caller's onActivityResult receives result
            // code 200 after a successful login.
            context.startActivityForResult(Intent(context, PassWordLoginActivity::class.java), 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
        observeLoginState()
    }

    private fun initViews() {
        // Runs once before the watchers exist, so the button shows the right look for the starting
        // field contents.
        updateLoginButtonState()
        addTextWatchers()
        setupPasswordToggle()
        setupAgreement()
        binding.apply {
            toolBar.setNavigationOnClickListener { finish() }
            // Clearing the text fires the phone watcher, which hides this icon again and refreshes
            // the button.
            ivClear.setOnClickListener { etPhoneNum.setText("") }
            btnLogin.setOnClickListener { attemptLogin() }
            tvForgetPwd.setOnClickListener { ChangePasswordActivity.start(this@PassWordLoginActivity) }
        }
    }

    private fun addTextWatchers() {
        binding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Hidden while the number is empty or only whitespace, and shown as soon as it has
                // visible text.
                binding.ivClear.visibility = if (s?.toString()?.isBlank() == true) View.GONE else View.VISIBLE
                updateLoginButtonState()
            }
        })
        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateLoginButtonState()
            }
        })
    }

    private fun setupPasswordToggle() {
        // cbPwd's selected flag, not a checked state, records whether the password is shown in
        // plain text.
        binding.cbPwd.setOnClickListener {
            binding.cbPwd.isSelected = !binding.cbPwd.isSelected
            binding.etPwd.apply {
                transformationMethod =
                    if (binding.cbPwd.isSelected) HideReturnsTransformationMethod.getInstance()
                    else PasswordTransformationMethod.getInstance()
                // Moves the cursor after the last character once the transformation changes, so
                // typing continues at the end.
                text?.let { setSelection(it.length) }
            }
        }
    }

    private fun updateLoginButtonState() {
        // The cast needs btnLogin's background to be a QMUIRoundButtonDrawable; any other
        // background throws a ClassCastException here.
        val drawable = binding.btnLogin.background as QMUIRoundButtonDrawable

        drawable.apply {
            // Grey and disabled only when both fields are blank; text in either one makes the
            // button green and enabled, and attemptLogin then reports a field that is still empty
            // with a toast.
            if (binding.etPhoneNum.text.toString().isBlank() && binding.etPwd.text.toString()
                    .isBlank()
            ) {
                setStrokeData(1, ColorStateList.valueOf(0xffdcdcdc.toInt()))
                setBgData(ColorStateList.valueOf(0xffdcdcdc.toInt()))
                binding.btnLogin.isEnabled = false
                binding.btnLogin.setTextColor(Color.parseColor("#909090"))
            } else {
                setStrokeData(1, ColorStateList.valueOf(0xff379f40.toInt()))
                setBgData(ColorStateList.valueOf(0xff379f40.toInt()))
                binding.btnLogin.setTextColor(Color.WHITE)
                binding.btnLogin.isEnabled = true
            }
        }

    }

    private fun attemptLogin() {
        val account = binding.etPhoneNum.text.toString()
        val password = binding.etPwd.text.toString()
        when {
            // Checks run in this order and stop at the first failure, so a tap shows at most one
            // toast; only when all of them pass does the view model receive the credentials.
            TextUtils.isEmpty(account) -> ToastUtil.showToast(this, "请输入账号")
            TextUtils.isEmpty(password) -> ToastUtil.showToast(this, "请输入密码")
            !binding.acbAgree.isSelected -> ToastUtil.showToast(this, "请勾选用户协议")
            else -> viewModel.login(account, password)
        }
    }

    private fun observeLoginState() {
        // Held outside the observer lambda so that a dialog opened on LOADING can be dismissed by
        // a later CONTENT or other state.
        var loadingDialog: LoadingDialog? = null
        // Each emission pairs a StateFrameLayout.ViewState with a message; the message is cast to
        // CharSequence or String, so it must be text in every state.
        viewModel.loginState.observe(this) { result ->
            when (result.first) {
                StateFrameLayout.ViewState.LOADING -> {
                    loadingDialog = LoadingDialog.show(this, result.second as CharSequence)
                }

                StateFrameLayout.ViewState.CONTENT -> {
                    loadingDialog?.dismiss()
                    ToastUtil.showToast(this, result.second as String)
                    setResult(200)
                    finish()
                }

                else -> {
                    // Any state other than LOADING and CONTENT counts as a failure: the message is
                    // shown and the screen stays open for another attempt.
                    ToastUtil.showToast(this, result.second as String)
                    loadingDialog?.dismiss()
                }

            }
        }
    }


    private fun setupAgreement() {
        // LinkMovementMethod lets taps reach the ClickableSpans below; the transparent highlight
        // stops a coloured block from appearing behind a tapped link.
        binding.acbAgree.movementMethod = LinkMovementMethod.getInstance()
        binding.acbAgree.highlightColor = ContextCompat.getColor(this, android.R.color.transparent)
        binding.acbAgree.text = SpannedString(SpannableStringBuilder().apply {
            append("我已阅读并同意")
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    LegacyNavigator.navigate(
                        this@PassWordLoginActivity,
                        "https://docs.example/res/app/ztk-fwxy.html"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#379f40")
                }
            }.let {
                // append returns the builder, so its length minus the six characters of the title
                // just appended marks where the title starts: 我已阅读并同意 is 7 characters, so the span
                // covers 7 to 13.
                setSpan(it, append("《服务协议》").length - 6, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            append("和")

            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    LegacyNavigator.navigate(
                        this@PassWordLoginActivity,
                        "https://docs.example/res/app/ztk-ysxy.html"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#379f40")
                }
            }.let {
                // The same arithmetic applies after 和 brings the length to 14, so the privacy
                // title spans 14 to 20.
                setSpan(it, append("《隐私策略》").length - 6, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        })
        // The checkbox starts selected only if the stored app config says the agreement was
        // already accepted; attemptLogin will not log in while it is unselected.
        binding.acbAgree.isSelected = AppComponent.obtain(this).appStaticConfig.isAgreementAccepted()
        // A click only flips the selected flag on this screen; nothing here writes the choice back
        // to the config.
        binding.acbAgree.setOnClickListener { binding.acbAgree.isSelected = !binding.acbAgree.isSelected }
    }
}
