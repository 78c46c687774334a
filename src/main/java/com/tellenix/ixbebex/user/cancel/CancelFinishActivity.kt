/*
 * Shows the screen reached after a successful cancellation and sends the user on to mobile login
 * when they leave it. The companion start launches it with a plain intent. The view binding is
 * inflated lazily on its first use in onCreate. Both on-screen buttons and the system back action
 * go through onBackPressed, which finishes this screen and then starts MobileLoginActivity.
 */
package com.tellenix.ixbebex.user.cancel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tellenix.ixbebex.user.databinding.UserCancelFinishActivityBinding
import com.tellenix.ixbebex.user.login.MobileLoginActivity
import kotlin.jvm.JvmStatic

/**
 * 注销完成页面
 */
class CancelFinishActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CancelFinishActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val binding by lazy {
        UserCancelFinishActivityBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        MobileLoginActivity.start(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView(binding)
    }

    private fun initView(binding: UserCancelFinishActivityBinding) {
        // Both buttons route through onBackPressed, so leaving by a button or by system back ends
        // the same way.
        binding.backButton.setOnClickListener(::onBackClicked)
        binding.finishButton.setOnClickListener(::onFinishClicked)
    }

    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    private fun onFinishClicked(v: View) {
        onBackPressed()
    }
}
