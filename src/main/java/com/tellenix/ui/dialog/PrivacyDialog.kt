/*
 * Shows a non-cancelable agreement prompt with two tappable links and agree/disagree buttons. Each
 * button passes the choice to callBack and then dismisses. onCreate inflates the layout and builds
 * the text; showPrivacyDialog shows the dialog first and then resizes the window to full width at
 * the bottom.
 */
package com.tellenix.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.tellenix.ui.activity.LegacyNavigator
import com.sytatia.escode.R

/**
 * 隐私政策提示框
 */
class PrivacyDialog(context: Context, val callBack: (Boolean) -> Unit) :
    AppCompatDialog(context, R.style.Style_Privacy_Tips_Dialog) {
    /**
     * Set in onCreate, which runs on the first show(), so these cannot be used before the dialog
     * is shown.
     */
    private lateinit var tvContent: TextView
    private lateinit var btnDisAgree: Button
    private lateinit var btnAgree: Button

    private fun setupContent() {
        // 使链接可点击，并去掉点击时的高亮
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
        // Each span helper appends its own label and marks exactly that label, so the order of
        // appends is the order on screen.
        val spannableStringBuilder = SpannableStringBuilder()
            .append("\t\t\t亲爱的用户,感谢您信任并使用致题库,我们依据相关法律制定了")
            .setUserAgreementClickableSpan()
            .append("和")
            .setPrivacyClickableSpan()
            .append(context.getString(R.string.privacy_tips))

        // SpannedString copies the builder into an immutable snapshot for the TextView.
        tvContent.text = SpannedString(spannableStringBuilder)
    }

    /**
     * start is read before the label is appended, so the span covers only the label: if the
     * builder holds 30 characters, the 6-character label is spanned from 30 to 36.
     */
    private fun SpannableStringBuilder.setUserAgreementClickableSpan(): SpannableStringBuilder {
        val userAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                LegacyNavigator.navigate(context, "https://app.example/res/app/ztk-fwxy.html")
            }

            // super applies the link colour and underline; the lines after it remove the underline
            // and set a fixed colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#379f40")
            }
        }
        val start = this.length
        append("《用户协议》")
        setSpan(userAgreement, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * Same construction as the user-agreement span, with its own label and the page passed to
     * LegacyNavigator.
     */
    private fun SpannableStringBuilder.setPrivacyClickableSpan(): SpannableStringBuilder {
        val privacyAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                LegacyNavigator.navigate(context, "https://app.example/res/app/ztk-ysxy.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#379f40")
            }
        }
        val start = this.length
        append("《隐私策略》")
        setSpan(privacyAgreement, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * show() must come first because it runs onCreate and creates the window; the padding is
     * cleared so that MATCH_PARENT reaches the screen edges.
     */
    fun showPrivacyDialog(): PrivacyDialog {
        show()
        window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams = window?.attributes
        layoutParams?.let {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // Assigning the attributes back is what applies the changed size and gravity to the
            // window.
            window?.attributes = layoutParams
        }
        return this
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With both cancel paths turned off, only the two buttons close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_privacy_tips)
        // findViewById returns a nullable type; the !! throws if the layout lacks one of these
        // ids.
        tvContent = findViewById<TextView>(R.id.tv_content)!!
        btnDisAgree = findViewById<Button>(R.id.btn_dis_agree)!!
        btnAgree = findViewById<Button>(R.id.btn_agree)!!
        setupContent()
        btnDisAgree.setOnClickListener {
            callBack.invoke(false)
            dismiss()
        }
        btnAgree.setOnClickListener {
            callBack.invoke(true)
            dismiss()
        }
    }
}
