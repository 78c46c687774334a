/*
 * Runs the verification-code login screen for a phone number passed in the launching intent.
 * onCreate inflates the binding, wires the views and subscribes to three LoginViewModel LiveData
 * streams, then requests a code at once. Send-code results drive a loading dialog and a countdown
 * on the resend label. Captcha messages open PictureCodeDialog, which resends the code on confirm.
 * A successful login sets result 200 and finishes. The loadingDialog and countDown fields are
 * shared across these callbacks.
 */
package com.tellenix.ixbebex.user.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProviders
import com.oblelio.views.LoadingDialog
import com.oblelio.views.StateFrameLayout.ViewState
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.activity.base.BaseActivity
import com.tellenix.util.view.CountDownButton
import com.tellenix.ixbebex.user.R
import com.tellenix.ixbebex.user.databinding.UserActivityVerifyCodeBinding

class VerifyCodeLoginActivity : BaseActivity() {

    private lateinit var binding: UserActivityVerifyCodeBinding
    /**
     * Obtained lazily from the activity's ViewModel store, so it survives configuration changes.
     * It is first touched in observeViewModel.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    private lateinit var userInputPhone: String

    private var countDown: CountDownButton? = null
    /**
     * Cancels any running countdown first, so only one CountDownButton drives tvTime at a time.
     */
    private fun startCountDown() {
        stopCountDown()
        countDown = CountDownButton(
            binding.tvTime, getString(R.string.get_again), 60, 1
        )
        countDown!!.start()
    }

    private fun stopCountDown() {
        countDown?.let {
            it.cancel()
            countDown = null
        }
    }

    /**
     * Holds the dialog shown for the latest LOADING state. CONTENT and other states dismiss that
     * one.
     */
    var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UserActivityVerifyCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Falls back to an empty string when the extra is missing, so every later send and login
        // call receives an empty phone rather than hitting an uninitialized lateinit.
        userInputPhone = intent.getStringExtra(PHONE_NUM_KEY) ?: ""
        initViews()

        observeViewModel()

        requestCode()
    }

    private fun observeViewModel() {
        // Each emission pairs a ViewState with a message: the message is the dialog text while
        // loading and the toast text otherwise. Only CONTENT counts as success. It sets result
        // code 200, which the launcher receives through startActivityForResult, and closes the
        // screen.
        viewModel.loginState.observe(this) {
            when (it.first) {
                ViewState.LOADING -> {
                    loadingDialog = LoadingDialog.show(this, it.second)
                }
                ViewState.CONTENT -> {
                    loadingDialog?.dismiss()
                    ToastUtil.showToast(this, it.second)
                    setResult(200)
                    finish()
                }
                else -> {
                    loadingDialog?.dismiss()
                    ToastUtil.showToast(this, it.second)
                }
            }
        }

        // LOADING returns early, so its message appears only in the dialog and is not also
        // toasted. CONTENT starts the resend countdown. Any other state resets tvTime to a resend
        // label. Both of those fall through to the toast at the end.
        viewModel.sendCodeState.observe(this) {
            when (it.first) {
                ViewState.LOADING -> {
                    loadingDialog = LoadingDialog.show(this, it.second)
                    return@observe
                }
                ViewState.CONTENT -> {
                    loadingDialog?.dismiss()
                    startCountDown()
                }
                else -> {
                    binding.tvTime.text = "重新发送"
                    loadingDialog?.dismiss()
                }
            }
            ToastUtil.showToast(this, it.second)
        }

        // The emitted string is passed as base64 picture data. The dialog's callback resends the
        // code with the same APP_LOGIN operation type.
        viewModel.captchaMessage.observe(this) {
            val code = it
            PictureCodeDialog.showDialog(
                context = this,
                userPhone = userInputPhone,
                operateType = "APP_LOGIN",
                pictureBase64 = code
            ) {
                viewModel.sendVerifyCode(userInputPhone, "APP_LOGIN")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        binding.tvCodePhone.text = "已发送验证码至+86 $userInputPhone"
        binding.tvTime.setOnClickListener {
            viewModel.sendVerifyCode(userInputPhone, "APP_LOGIN")
        }

        binding.toolBar.setNavigationOnClickListener {
            finish()
        }

        // Sends the fixed strings verifyCode and VCODE along with the typed code. The watcher
        // below disables this button while the input is blank.
        binding.btnLogin.setOnClickListener {
            viewModel.loginWithVerifyCode(
                userInputPhone,
                "verifyCode",
                "VCODE",
                binding.etCode.text.toString()
            )
        }

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Switches the login button between a disabled and an enabled look by rewriting the
            // background drawable's stroke and fill. The cast requires btnLogin's background to be
            // a QMUIRoundButtonDrawable. A null Editable takes the enabled branch, because the
            // check compares against true.
            override fun afterTextChanged(s: Editable?) {
                val drawable = binding.btnLogin.background as QMUIRoundButtonDrawable
                if (s?.toString()?.isBlank() == true) {
                    drawable.setStrokeData(1, ColorStateList.valueOf(0xffdcdcdc.toInt()))
                    drawable.setBgData(ColorStateList.valueOf(0xffdcdcdc.toInt()))
                    binding.btnLogin.isEnabled = false
                    binding.btnLogin.setTextColor(Color.parseColor("#909090"))
                } else {
                    drawable.setStrokeData(1, ColorStateList.valueOf(0xff379f40.toInt()))
                    drawable.setBgData(ColorStateList.valueOf(0xff379f40.toInt()))
                    binding.btnLogin.setTextColor(Color.WHITE)
                    binding.btnLogin.isEnabled = true
                }

            }
        })
    }

    /**
     * Cancels the countdown so it stops updating tvTime once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopCountDown()
    }

    private fun requestCode() {
        viewModel.sendVerifyCode(userInputPhone, "APP_LOGIN")
    }

    companion object {
        private const val PHONE_NUM_KEY = "phone_num"

        /**
         * Launches for result with request code 2 and the phone in the phone_num extra. The
         * caller's onActivityResult receives 200 after a successful login.
         */
        fun start(context: Activity, phoneNumber: String) {
            val intent = Intent(context, VerifyCodeLoginActivity::class.java)
            intent.putExtra(PHONE_NUM_KEY, phoneNumber)

            context.startActivityForResult(
                intent,
                2
            )
        }
    }
}
