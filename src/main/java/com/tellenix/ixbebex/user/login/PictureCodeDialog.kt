/*
 * Shows a picture-verification-code dialog. The static entry creates the dialog and shows it, then
 * stores the phone and operation type and renders the initial image. The user can refresh the
 * image or submit a typed code. Both call the API on an IO thread, get results on the main thread,
 * and sit behind a loading dialog. A successful check runs the caller's callback and closes the
 * dialog. Every request goes into one CompositeDisposable that dismiss disposes, so responses
 * arriving after closing are dropped.
 */
package com.tellenix.ixbebex.user.login

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.FormatUtil
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.user.R
import com.tellenix.ixbebex.user.databinding.UserDialogPictureCodeBinding
import api.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PictureCodeDialog(
    _context: Context,
    private val verifyCodeCallback: () -> Unit
) : Dialog(_context, R.style.user_CustomDialog) {
    private val context = _context
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Both are assigned in showPictureCode after show(); the refresh and submit requests read
     * them, so those must not run earlier.
     */
    private lateinit var userPhone: String
    private lateinit var type: String
    private val apiService = ApiClient.create()
    /**
     * Inflated in onCreate, which show() triggers, so showPictureCode can use it only after
     * calling show().
     */
    private lateinit var binding: UserDialogPictureCodeBinding

    companion object {
        @JvmStatic
        fun showDialog(
            context: Context,
            userPhone: String,
            operateType: String,
            pictureBase64: String,
            verifyCodeCallback: () -> Unit
        ) {
            // show() runs before the fields are set, because onCreate builds the binding that the
            // image is drawn into.
            PictureCodeDialog(context, verifyCodeCallback).showPictureCode(userPhone, operateType, pictureBase64)
        }
    }

    private fun bindListeners() {
        binding.tvRefresh.setOnClickListener {
            refreshPictureCode()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            submitVerifyCode()
        }
    }

    private fun refreshPictureCode() {
        val dialog = LoadingDialog.show(context, "正在获取图片验证码...")
        disposables.add(
            apiService.getPictureCode(userPhone, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result.isSuccess) {
                            ToastUtil.showToast(context, "更换图片验证码成功")
                            // 这里完成图片验证码展示
                            binding.ivCode.setImageBitmap(decodeImage(result.data!!))
                        } else {
                            ToastUtil.showToast(context, result.msg)
                        }
                        // Runs for both success and business failure, so the loading dialog closes
                        // either way.
                        dialog.dismiss()
                    },
                    {
                        ToastUtil.showToast(context, "更换图片验证码失败:网络错误")
                        dialog.dismiss()
                    }
                )
        )

    }

    private fun submitVerifyCode() {
        val code = binding.etCode.text.toString()
        if (FormatUtil.isEmpty(code)) {
            ToastUtil.showToast(context, "请输入验证码")
            return
        }
        val dialog = LoadingDialog.show(context, "正在校验图片验证码...")
        disposables.add(
            apiService.verifyPictureCode(userPhone, code, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        dialog.dismiss()
                        // Verification compares the raw code with SUCCESS_CODE (200), while
                        // refresh relies on isSuccess.
                        if (result.code == SUCCESS_CODE) {
                            ToastUtil.showToast(context, "校验图片验证码成功")
                            // The callback runs before dismiss, so the caller continues while this
                            // dialog is still open.
                            verifyCodeCallback.invoke()
                            dismiss()
                        } else {
                            ToastUtil.showToast(context, result.msg)
                        }
                    },
                    {
                        ToastUtil.showToast(context, "校验验证码失败:网络错误")
                        dialog.dismiss()
                    }
                )
        )
    }

    override fun dismiss() {
        // Disposing first cancels in-flight refresh or verify requests, so their handlers never
        // touch a closed dialog.
        disposables.dispose()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        // The back key still cancels, which goes through dismiss and disposes requests; outside
        // taps are ignored.
        setCanceledOnTouchOutside(false)
        binding = UserDialogPictureCodeBinding.inflate(
            LayoutInflater.from(context)
        )
        setContentView(binding.root)

        bindListeners()
    }

    fun showPictureCode(userPhone: String, operateType: String, pictureBase64: String) {
        show()
        // Window settings are applied after show(), making the background transparent and the
        // dialog full-width and vertically centred.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.CENTER)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        this.userPhone = userPhone
        this.type = operateType
        // 这里完成图片验证码展示
        binding.ivCode.setImageBitmap(decodeImage(pictureBase64))
    }

    /**
     * Returns null for null, empty, or strings lacking the PNG data-URI prefix. Otherwise it
     * strips the prefix, so "data:image/png;base64,<payload>" becomes "<payload>". It then decodes
     * the result as Base64 without line wraps. BitmapFactory yields null for bytes it cannot
     * decode, and a null bitmap clears the image view.
     */
    private fun decodeImage(imageBase64Str: String?): Bitmap? {
        return imageBase64Str?.let {
            if (it.isEmpty()){
                return null
            }
            if (!it.contains("data:image/png;base64,")) {
                return null
            }
            val imageBase64 = it.replace("data:image/png;base64,", "")
            val data = Base64.decode(imageBase64, Base64.NO_WRAP)
            return BitmapFactory.decodeByteArray(data, 0, data.size)
        }
    }
}
