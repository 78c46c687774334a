/*
 * Runs the account cancellation screen. It shows the masked bound phone, lets the user request a
 * verification code, counts down before another request, and submits the code to cancel. Work goes
 * through a UserCancelVM from ViewModelProviders, which exposes LiveData for loading, the
 * countdown and each request's result. This activity only observes that data, updating views or
 * showing toasts. On success it finishes and opens CancelFinishActivity.
 */
package com.tellenix.ixbebex.user.cancel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.user.databinding.UserPerformCancelActivityBinding
import com.tellenix.ixbebex.user.login.PictureCodeDialog
import kotlin.jvm.JvmStatic

/**
 * 执行注销页面
 */
class PerformCancelActivity : AppCompatActivity() {
    private val binding by lazy {
        UserPerformCancelActivityBinding.inflate(layoutInflater)
    }

    private val viewModel by lazy {
        ViewModelProviders.of(this).get(UserCancelVM::class.java)
    }

    private var loadingDialog: LoadingDialog? = null

    private fun requestVerifyCode() {
        // Each call adds a new observer on the LiveData that getVerifyCode returns. The when below
        // maps the state to the message passed to the toast.
        viewModel.getVerifyCode().observe(this) { state ->
            when (val currentState = state ?: CancelState.NetworkError) {
                CancelState.Success -> {
                    "获取验证码成功"
                }
                is CancelState.ImageCodeRequired -> {
                    // An image code is needed, so the picture code dialog opens with the phone and
                    // image data. Its callback requests the verification code again, and the
                    // return skips the toast.
                    PictureCodeDialog.showDialog(
                        this,
                        currentState.phone,
                        "CANCELLATION_USER",
                        currentState.imgData
                    ) {
                        requestVerifyCode()
                    }
                    return@observe
                }
                CancelState.NetworkError -> "网络错误，请重试"
            }.let { ToastUtil.showToast(this, it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView(binding)
    }

    @SuppressLint("SetTextI18n")
    private fun initView(binding: UserPerformCancelActivityBinding) {
        binding.backButton.setOnClickListener(::onBackClicked)
        val maskedPhone = CancelHelper.getMaskedPhone(binding.phone.context)
        binding.phone.text = "将${maskedPhone}所绑定的账号注销"
        binding.submitButton.setOnClickListener { onSubmitClicked(binding, it) }
        // Any open dialog is dismissed before a new one is shown, so only one loading dialog is
        // held at a time.
        viewModel.loading.observe(this) { loading ->
            if (loading) {
                loadingDialog?.dismiss()
                loadingDialog = LoadingDialog.show(this)
            } else {
                loadingDialog?.dismiss()
            }
        }
        binding.getVerify.setOnClickListener(::onGetVerifyClicked)
        viewModel.countDown.observe(this) {
            updateVerifyCountdown(binding, it)
        }
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onSubmitClicked(binding: UserPerformCancelActivityBinding, v: View) {
        val verifyCode = binding.verifyCode.text?.toString()
        when {
            verifyCode.isNullOrEmpty() -> ToastUtil.showToast(v.context, "请获取验证码")
            // Codes shorter than four characters, such as "123", are rejected here before any
            // request is made.
            verifyCode.length < 4 -> ToastUtil.showToast(v.context, "请添加正确的验证码")
            else -> performCancel(verifyCode)
        }
    }

    private fun onGetVerifyClicked(v: View) {
        requestVerifyCode()
    }

    private fun updateVerifyCountdown(
        binding: UserPerformCancelActivityBinding,
        it: Int
    ) {
        // A value of 5 shows "5s" and blocks taps. Zero or less restores the label and makes the
        // button clickable again.
        if (it > 0) {
            binding.getVerify.text = "${it}s"
            binding.getVerify.isClickable = false
        } else {
            binding.getVerify.text = "获取验证码"
            binding.getVerify.isClickable = true
        }
    }

    private fun performCancel(verifyCode: String) {
        // The result pair holds a success flag and a message. The message is shown as a toast
        // whether or not the cancellation succeeded.
        viewModel.performCancel(verifyCode).observe(this) {
            val success = it.first
            ToastUtil.showToast(this, it.second)
            if (success) {
                // This screen is finished so it does not stay on the back stack under the finish
                // screen.
                finish()
                CancelFinishActivity.start(this)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PerformCancelActivity::class.java)
            context.startActivity(intent)
        }
    }
}
