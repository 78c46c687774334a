/*
 * Phone-number login screen: it checks the number and the agreement toggle, then hands off to
 * verification-code login. It also reacts to the view model's login state and to a result returned
 * from a started screen. Every successful path goes through finishLogin, which honours the reLogin
 * flag. The toolbar navigation and the back key both route to an exit-app confirmation rather than
 * closing the screen.
 */
package com.tellenix.ixbebex.user.login

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.oblelio.views.LoadingDialog
import com.oblelio.views.StateFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.activity.LegacyNavigator
import com.tellenix.ui.activity.base.BaseActivity
import com.tellenix.util.CollectionUtils
import com.tellenix.ixbebex.user.databinding.UserActivityLoginBinding
import com.sytatia.escode.R

@Route(name = "手机号登录", path = "/user_/smslogin")
class MobileLoginActivity : BaseActivity() {
    private lateinit var binding: UserActivityLoginBinding

    /**
     * Set by the ARouter injector from the "isReLogin" extra and again in onCreate, where it
     * defaults to false; when true, a finished login also navigates back.
     */
    @JvmField
    @Autowired(desc = "是不是重新登录", name = "isReLogin", required = true)
    var reLogin = false

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Shared exit for a successful login, used by both the CONTENT state and onActivityResult. The
     * navigator's navigateBack runs before finish() only in re-login mode.
     */
    private fun finishLogin() {
        if (reLogin) {
            AppComponent.obtain(this).pageNavigator.navigateBack(this)
        }
        finish()
    }

    /**
     * The login button does not log in here. It validates locally, and only a valid number with
     * the agreement toggle selected moves on to the verification-code screen.
     */
    private fun attemptLogin() {
        val userName = binding.etPhoneNum.text.toString()
        if (!CollectionUtils.isPhoneNumber(userName)) {
            ToastUtil.showToast(this, getString(R.string.input_number))
            return
        }
        // Agreement state lives in isSelected, toggled by the view's own click listener, not in a
        // checked state.
        if (!binding.acbAgree.isSelected) {
            ToastUtil.showToast(this, "请勾选用户协议")
            return
        }
        VerifyCodeLoginActivity.start(this, userName)
    }

    private fun observeLoginState() {
        // Kept outside the observer lambda so that the dialog shown on a LOADING emission can be
        // dismissed by a later emission.
        var loadingDialog: LoadingDialog? = null
        viewModel.loginState.observe(this) {
            when (it.first) {
                StateFrameLayout.ViewState.LOADING -> {
                    // Each LOADING emission shows a new dialog and overwrites the reference, so
                    // only the latest one is dismissed afterwards.
                    loadingDialog = LoadingDialog.show(this, it.second as CharSequence)
                }
                StateFrameLayout.ViewState.CONTENT -> {
                    loadingDialog?.dismiss()
                    // For every state except LOADING, the second value must be a String; any other
                    // type throws at this cast.
                    ToastUtil.showToast(this, it.second as String)
                    // Result code 200 is the same value this screen accepts from a child in
                    // onActivityResult.
                    setResult(200)
                    finishLogin()
                }
                else -> {
                    ToastUtil.showToast(this, it.second as String)
                    loadingDialog?.dismiss()
                }
            }
        }
    }


    private fun initView() {

    }


    private fun setupAgreement() {
        binding.acbAgree.run {
            // LinkMovementMethod is required for the ClickableSpans below to receive taps; the
            // transparent highlight hides the tap highlight.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = ContextCompat.getColor(this@MobileLoginActivity, android.R.color.transparent)
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append("我已阅读并同意")
            val agreementSpannableStringClickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    LegacyNavigator.navigate(this@MobileLoginActivity, "https://legal.example/res/app/ztk-fwxy.html")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#379f40")
                }
            }
            // The length is captured before appending, so the span covers exactly the bracketed
            // title that follows it and none of the preceding text.
            var length = spannableStringBuilder.length
            spannableStringBuilder.append("《服务协议》")
            spannableStringBuilder.setSpan(agreementSpannableStringClickSpan, length, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append("和")
            val privacySpannableStringClickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    LegacyNavigator.navigate(this@MobileLoginActivity, "https://legal.example/res/app/ztk-ysxy.html")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#379f40")
                }
            }
            length = spannableStringBuilder.length
            spannableStringBuilder.append("《隐私策略》")
            spannableStringBuilder.setSpan(privacySpannableStringClickSpan, length, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Wrapped in an immutable SpannedString once building is finished.
            text = SpannedString(spannableStringBuilder)
            // The initial toggle state comes from the stored app config; later taps only flip the
            // view state.
            isSelected = AppComponent.obtain(this@MobileLoginActivity).appStaticConfig.isAgreementChecked()
            setOnClickListener {
                isSelected = !isSelected
            }
        }
        binding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Assumes the button's background is a QMUIRoundButtonDrawable; any other
                // background type throws here.
                val drawable = binding.btnLogin.background as QMUIRoundButtonDrawable
                // A blank phone number greys out and disables the login button
                if (editable?.toString()?.isBlank() == true) {
                    drawable.setStrokeData(1, ColorStateList.valueOf(-0x232324))
                    drawable.setBgData(ColorStateList.valueOf(-0x232324))
                    binding.btnLogin.isEnabled = false
                    binding.btnLogin.setTextColor(Color.parseColor("#909090"))
                } else {
                    drawable.setStrokeData(1, ColorStateList.valueOf(-0xc860c0))
                    drawable.setBgData(ColorStateList.valueOf(-0xc860c0))
                    binding.btnLogin.setTextColor(-0x1)
                    binding.btnLogin.isEnabled = true
                }
            }
        })

    }


    private fun setupListeners() {
        setupAgreement()
        binding.btnLogin.setOnClickListener { attemptLogin() }
        binding.toolBar.setNavigationOnClickListener { showExitDialog() }
        // Password login is a separate screen reached directly, bypassing the number and agreement
        // checks.
        binding.tvPwdLogin.setOnClickListener { PassWordLoginActivity.launch(this) }

    }


    private fun showExitDialog() {
        AlertDialog.Builder(this)
            .setMessage("是否要退出APP?")
            .setPositiveButton(android.R.string.ok) { _: DialogInterface?, _: Int ->
                finishAffinity()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Completes login only when a child started with request code 2 reports result 200; any
        // other result leaves this screen open.
        if (requestCode == 2 && resultCode == 200) {
            finishLogin()
        }
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupListeners and observeLoginState run, because both
        // dereference it.
        binding = UserActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        reLogin = intent.getBooleanExtra("isReLogin", false)
        initView()
        setupListeners()
        observeLoginState()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(context: Context) {
            context.startActivity(Intent(context, MobileLoginActivity::class.java))
        }
    }
}
