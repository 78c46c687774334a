/*
 * Runs the screen where a user enters a phone number, an SMS verification code and a new password,
 * and hands each request to ModifyPasswordVM. Button clicks pass through local field checks before
 * reaching the view model. The activity then observes two (ViewState, message) LiveData streams
 * plus captchaHint to show a loading dialog, toasts, the resend countdown and the picture-code
 * dialog. Success on the password stream finishes the activity. The countdown is kept in a field
 * so it can be replaced and is cancelled in onDestroy.
 */
package com.tellenix.ixbebex.user.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.oblelio.views.LoadingDialog
import com.oblelio.views.StateFrameLayout.ViewState
import com.tellenix.contract.util.ToastUtil
import com.tellenix.util.CollectionUtils
import com.tellenix.util.view.CountDownButton
import com.tellenix.ixbebex.user.R
import com.tellenix.ixbebex.user.databinding.UserActivityModifyPasswordBinding
import com.tellenix.ixbebex.user.login.PictureCodeDialog

class ChangePasswordActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }

        private const val UNION_ID_KEY = "unionId"
    }

    private lateinit var binding: UserActivityModifyPasswordBinding

    /**
     * Resolved on first access, which happens in onCreate through observeViewModel, so the
     * instance is scoped to this activity and survives configuration changes.
     */
    private val viewModel: ModifyPasswordVM by lazy {
        ViewModelProvider(this@ChangePasswordActivity).get(ModifyPasswordVM::class.java)
    }
    /**
     * Held so a running countdown can be cancelled before a new one starts and when the activity
     * is destroyed.
     */
    private var countDownTimer: CountDownButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserActivityModifyPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both setup calls read binding, so they must run after it is inflated and set as content.
        bindClickListeners()

        observeViewModel()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates tvGetCode once the activity is gone.
        cancelCountDown()
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Checks phone, then code, then password, and toasts only the first failure. For example, a
     * valid phone with an empty code toasts the code message and never checks the password. Values
     * are trimmed, so whitespace-only input counts as empty.
     */
    private fun submitPasswordChange() {
        val phone = binding.etPhone.text.toString().trim()
        val code = binding.etCode.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()
        when {
            !CollectionUtils.isMobileNumber(phone) -> ToastUtil.showToast(this, "请输入正确的手机号")

            TextUtils.isEmpty(code) -> ToastUtil.showToast(this, "请输入验证码")

            TextUtils.isEmpty(password) -> ToastUtil.showToast(this, "请输入新密码")

            else -> viewModel.changePassword(phone, password, code)
        }
    }

    /**
     * Only the phone is validated here, and the code is requested with the same UPDATE_PASSWORD
     * type that the captcha retry uses.
     */
    private fun requestVerificationCode() {
        val phoneNumber = binding.etPhone.text.toString().trim()
        if (!CollectionUtils.isMobileNumber(phoneNumber)) {
            ToastUtil.showToast(this, "请输入正确的手机号")
            return
        }

        viewModel.sendVerificationCode(phoneNumber, "UPDATE_PASSWORD")

    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvGetCode.setOnClickListener {
            requestVerificationCode()
        }

        binding.btnSubmit.setOnClickListener {
            submitPasswordChange()
        }
    }

    private fun observeViewModel() {
        // One reference captured by both observers, so either stream dismisses whichever dialog
        // was shown last.
        var loadingDialog: LoadingDialog? = null
        viewModel.passwordStateLiveData.observe(this) {
            when (it.first) {
                ViewState.LOADING -> {
                    loadingDialog = LoadingDialog.show(this, it.second)
                }

                ViewState.CONTENT -> {
                    loadingDialog?.dismiss()
                    ToastUtil.showToast(this, it.second)
                    // Leaves the screen only after the success toast has been shown.
                    finish()
                }

                else -> {
                    // Error states such as OTHER_ERROR or NET_ERROR keep the form open so the user
                    // can retry.
                    ToastUtil.showToast(this, it.second)
                    loadingDialog?.dismiss()
                }
            }
        }

        viewModel.codeStateLiveData.observe(this) {
            when (it.first) {
                ViewState.LOADING -> {
                    loadingDialog = LoadingDialog.show(this, it.second)
                    // Returns early so the loading text is not also toasted. Every other state
                    // falls through to the toast below.
                    return@observe
                }

                ViewState.CONTENT -> {
                    loadingDialog?.dismiss()
                    startCountDown()
                }

                else -> {
                    // Relabels the button after a failed send so the user can request again.
                    binding.tvGetCode.text = "重新发送"
                    loadingDialog?.dismiss()
                }
            }
            ToastUtil.showToast(this, it.second)
        }

        // Fires when the send-code reply asks for a picture captcha. The dialog callback resends
        // with the current, untrimmed phone text.
        viewModel.captchaHint.observe(this) {
            PictureCodeDialog.showDialog(
                this,
                binding.etPhone.text.toString(),
                "UPDATE_PASSWORD",
                it
            ) {
                viewModel.sendVerificationCode(
                    binding.etPhone.text.toString(),
                    "UPDATE_PASSWORD"
                )
            }
        }
    }

    private fun startCountDown() {
        // Cancels first so repeated successes never leave two countdowns driving the same button.
        cancelCountDown()
        countDownTimer = CountDownButton(binding.tvGetCode, getString(R.string.get_again), 60, 1)
        countDownTimer?.start()
    }
}
