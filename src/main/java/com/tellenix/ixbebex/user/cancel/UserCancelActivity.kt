/*
 * Shows the account-cancellation confirmation screen. It fills in a warning message built around
 * the masked phone number from CancelHelper and a tappable agreement link. The back button closes
 * the screen, and the cancel button opens PerformCancelActivity. All views come from one lazily
 * inflated binding, which is set as the content view before bindContent wires it.
 */
package com.tellenix.ixbebex.user.cancel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tellenix.ui.activity.LegacyNavigator
import com.tellenix.ixbebex.user.databinding.UserCancelActivityBinding

class UserCancelActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UserCancelActivity::class.java))
        }
    }

    /**
     * The binding is inflated on first access. onCreate reaches it through setContentView before
     * bindContent runs, so both use the same view tree.
     */
    private val binding: UserCancelActivityBinding by lazy {
        UserCancelActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.bindContent()
    }

    @SuppressLint("SetTextI18n")
    private fun UserCancelActivityBinding.bindContent() {

        backButton.setOnClickListener { finish() }

        message.text =
            "您是否准备将${CancelHelper.getMaskedPhone(message.context)}所绑定的账号注销 注意！注销账号后以下信息将清空且无法找回"

        // checkBoxPrefix records the length after the first append, so the span covers only the
        // bracketed agreement title. For example, a 20-character prefix and an 8-character title
        // give a span of 20 to 28. The builder is then copied into an immutable SpannedString.
        protocol.text = SpannableStringBuilder().apply {
            append("点击【申请注销】按钮代表 您已阅读并同意")
            val checkBoxPrefix = length
            append("《账号注销协议》")
            setSpan(
                AgreementSpan(),
                checkBoxPrefix, length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.let { SpannedString(it) }
        // Without LinkMovementMethod, the ClickableSpan would still be drawn but taps would never
        // reach its onClick.
        protocol.movementMethod = LinkMovementMethod.getInstance()

        cancelButton.setOnClickListener {
            PerformCancelActivity.start(it.context)
        }
    }

    /**
     * Keeps ClickableSpan's default link colouring but turns off the underline. A tap opens the
     * agreement page through LegacyNavigator.
     */
    class AgreementSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            LegacyNavigator.navigate(
                widget.context,
                "https://app.example/res/app/user_cancel_agreement.html"
            )
        }
    }
}
