/*
 * Shows the signed-in user's avatar, nickname, account and sex, and lets the user change each of
 * avatar, nickname and sex. Profile values come from UserInfoManager. bindViews fills them once in
 * onCreate, and a listener added in onCreate and removed in onDestroy calls refreshViews each time
 * the manager reports a change. Nickname and sex edits go to UserInfoViewModel, whose uiState
 * drives a single loading dialog and toast messages. Avatar changes are handed off to
 * AvatarSelectDialog.
 */
package com.tellenix.ixbebex.user.userinfo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import avatar.AvatarModel
import com.bumptech.glide.Glide
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtils
import com.tellenix.global.UserInfoManager
import com.tellenix.util.DensityUtils
import com.tellenix.ixbebex.user.R
import com.tellenix.ixbebex.user.databinding.ActivityUserInfoBinding

class UserInfoActivity : AppCompatActivity() {
    private val binding by lazy { ActivityUserInfoBinding.inflate(layoutInflater) }

    private val userInfoManager by lazy { UserInfoManager.getInstance(this) }
    private var loadingDialog: LoadingDialog? = null
    private val viewModel: UserInfoViewModel by viewModels()
    /**
     * The sex code last chosen: 1 pairs with the first dialog item and 0 with the second. It is
     * seeded from the manager in bindViews.
     */
    private var selectedSex = 0
    private val userInfoListener = object : UserInfoManager.UserInfoChangeListener {
        override fun onUserInfoChange(userInfoManager: UserInfoManager?) {
            refreshViews()
        }
    }


    /**
     * Clearing the field lets showLoading create a fresh dialog the next time loading starts.
     */
    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun doNothing() {}

    /**
     * 监听viewModel中数据状态变化并更新UI
     */
    private fun observeViewModel() {
        refreshViews()
        // uiState is destructured into a loading flag and a message. An empty message shows no
        // toast, so a state can carry only a loading change.
        viewModel.uiState.observe(this) { (isLoading, toastMessage) ->
            if (isLoading) showLoading() else dismissLoading()
            if (toastMessage.isNotEmpty()) {
                ToastUtils.show(this, toastMessage)
            }
        }
    }


    /**
     * Fills the views from the manager and wires the three row click handlers. The account text is
     * set only here, because refreshViews does not touch it.
     */
    private fun bindViews(binding: ActivityUserInfoBinding) = with(binding) {
        loadAvatar(userInfoManager.avatar)
        tvNickName.text = userInfoManager.nickname
        tvUserAccount.text = userInfoManager.account
        tvSex.text = UserInfoManager.getInstance(this@UserInfoActivity).gender.desc
        selectedSex = UserInfoManager.getInstance(this@UserInfoActivity).sex

        userIcon.setOnClickListener {
            AvatarSelectDialog.create().show(supportFragmentManager, "avatar")
        }
        userNickname.setOnClickListener {
            showNicknameDialog()
        }
        userSex.setOnClickListener {
            showSexDialog()
        }

    }

    /**
     * The placeholder and the error drawable are the same default icon, so a failed load looks the
     * same as a pending one.
     */
    private fun loadAvatar(imgUrl: String) {
        Glide.with(this)
            .load(AvatarModel.from(imgUrl))
            .placeholder(R.drawable.user_default_icon)
            .error(R.drawable.user_default_icon)
            .into(binding.ivUserIcon)
    }


    /**
     * The null check makes repeated loading states reuse one dialog instead of stacking several.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this).also { it.show() }
        }
    }


    private fun refreshViews() {
        val userInfo = UserInfoManager.getInstance().userInfo
        loadAvatar(userInfo.img)
        binding.tvNickName.text = userInfo.showName
        binding.tvSex.text = UserInfoManager.Gender.getGener(userInfo.gender).desc
    }


    private fun showSexDialog() {
        AlertDialog.Builder(this)
            .setTitle("性别")
            .setItems(
                arrayOf("男", "女")
            ) { dialog, which ->
                // item 0 maps to sex 1, item 1 to sex 0
                val sex = 1 - which
                // Tapping the second item gives which = 1, so sex = 0. updateSex is called even
                // when the choice matches the current value.
                if (selectedSex != sex) {
                    selectedSex = sex
                }
                viewModel.updateSex(selectedSex)
                dialog.dismiss()
            }.show()
    }

    @SuppressLint("RestrictedApi")
    private fun showNicknameDialog() {

        // A single-line field, capped at 20 characters by the length filter and prefilled with the
        // current nickname.
        val editText = EditText(this).apply {
            setSingleLine()
            setText(userInfoManager.nickname)
            filters = arrayOf(
                InputFilter.LengthFilter(20)
            )
            setBackgroundColor(0)
        }
        val dialog = AlertDialog.Builder(this)
            .setView(
                editText,
                DensityUtils.dpToPx(30f).toInt(),
                DensityUtils.dpToPx(10f).toInt(),
                DensityUtils.dpToPx(20).toInt(),
                DensityUtils.dpToPx(10f).toInt()
            )
            .setMessage("请输入新的昵称")
            .setPositiveButton("修改", null)
            .setNegativeButton("取消", null)
            .show()
        // The positive button gets its own listener after show(), so a failed check leaves the
        // dialog open; the dialog is dismissed only on the valid branch.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener {
                val nickName = editText.text.toString()
                // Trims every leading and trailing character whose code is at or below a space,
                // control characters included; for example, "  ab " becomes "ab".
                val realName = nickName.trim { it <= ' ' }
                // Each failing branch yields its message string, which the let below shows as a
                // toast. The valid branch returns early, so no toast appears. A space inside the
                // name, as in "a b", is rejected.
                if (TextUtils.isEmpty(realName)) {
                    "用户名不能为空"
                } else if (realName.length < 2) {
                    "长度过短"
                } else if (realName.contains(" ")) {
                    "用户名不能含有空格"
                } else {
                    viewModel.updateNickname(realName)
                    dialog.dismiss()
                    return@setOnClickListener
                }.let {
                    ToastUtils.show(this, it)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindViews(binding)
        observeViewModel()
        // Registered after the first bind, so later manager changes refresh the views. onDestroy
        // removes the listener again.
        UserInfoManager.getInstance().addListener(userInfoListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        UserInfoManager.getInstance().removeListener(userInfoListener)
    }


    /**
     * Callers open the screen with UserInfoActivity.start(context).
     */
    companion object Launcher {
        fun start(context: Context) = context.startActivity(
            Intent(context, UserInfoActivity::class.java)
        )
    }
}
