/*
 * Shows the signed-in user's account, nickname, gender and avatar, lets the user edit nickname and
 * gender on screen, and saves both with one form POST. Values come from the UserInfoManager
 * singleton into the nickname and gender fields, and the dialogs then change those fields. The
 * submit button appears only while either field differs from the stored value. SubmitInfoTask
 * sends the fields and, on code 1, writes them back to the manager and closes the screen; on any
 * other code it reverts them. A change listener registered in setupToolbar and removed in
 * onDestroy reloads the avatar whenever the manager reports a change.
 */
package com.tellenix.ixbebex.user.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.picasso.Picasso;
import com.tellenix.bean.Code;
import com.tellenix.contract.user.UserModule;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.AppLogger;
import com.tellenix.util.NetUtil;
import com.tellenix.util.StringUtils;
import com.tellenix.util.ToastUtils;
import com.tellenix.util.tools.AppLoadingDialog;
import com.tellenix.util.tools.DensityUtils;
import com.tellenix.ixbebex.user.userinfo.AvatarSelectDialogFragment;
import com.sytatia.escode.R;

import okhttp3.FormBody;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * ARouter can open this screen by this path as well as through start().
 */
@Route(path = "/user/modify", name = "用户信息")
public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar_userinfo)
    Toolbar mToolbarUserinfo;
    @BindView(R.id.rl_user_icon)
    RelativeLayout mRlUserIcon;
    @BindView(R.id.tv_account)
    TextView mTvAccount;
    @BindView(R.id.rl_account)
    RelativeLayout mRlAccount;
    @BindView(R.id.tv_username)
    TextView mTvUserName;
    @BindView(R.id.rl_nickname)
    RelativeLayout mRlNickname;
    @BindView(R.id.tv_gender)
    TextView mTvGender;
    @BindView(R.id.rl_gender)
    RelativeLayout mRlGender;
    @BindView(R.id.rl_update_password)
    RelativeLayout mRlUpdatePassword;
    @BindView(R.id.user_icon)
    ImageView mUserIcon;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.btn_submit)
    View mBtnSubmit;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;
    @BindView(R.id.rl_changebindphoneNumber)
    RelativeLayout mRlChangeBindPhoneNumber;
    /**
     * Pending nickname, seeded from UserInfoManager by loadUserInfo and replaced by the nickname
     * dialog; it is stored only after a successful submit.
     */
    private String nickname;
    /**
     * Pending gender index, in the encoding the gender dialog writes and getGenderIndex returns;
     * updateSubmitVisibility compares the two.
     */
    private int gender;
    /**
     * Reacts to manager changes by reloading only the avatar; the account, nickname and gender
     * texts are not refreshed here.
     */
    UserInfoManager.UserInfoChangeListener userInfoListener = new UserInfoManager.UserInfoChangeListener() {
        @Override
        public void onUserInfoChange(UserInfoManager userInfoManager) {
            loadUserIcon();
        }
    };

    /**
     * Hides the submit button only when both pending values equal the stored ones. Example: with
     * stored nickname Ann and gender 1, renaming to Bob shows the button, and renaming back to Ann
     * hides it again. TextUtils.equals treats two nulls as equal, so a null pending nickname
     * matches a null stored one.
     */
    private void updateSubmitVisibility() {
        mBtnSubmit.setVisibility(gender == UserInfoManager.getInstance(this).getGenderIndex()
                && TextUtils.equals(nickname, UserInfoManager.getInstance(this).getNickName())
                ? View.GONE : View.VISIBLE);
    }

    private void submitUserInfo() {
        InfiniteAsyncTask<String, Integer, Integer> task = new SubmitInfoTask().startWork();
        // The task is handed to the activity's destroy-task list as a cancelable, tying it to this
        // screen.
        getDestroyTasks().addCancelable(task);
    }

    /**
     * Overwrites both pending fields with the stored values, so any unsaved edit is discarded; the
     * failure branch of SubmitInfoTask relies on this to revert.
     */
    private void loadUserInfo() {
        UserInfoManager userInfoManager = UserInfoManager.getInstance(this);
        nickname = userInfoManager.getNickName();
        gender = userInfoManager.getGenderIndex();

        mTvAccount.setText(userInfoManager.getAccountName());
        mTvGender.setText(userInfoManager.getGender().getDesc());
        // An empty or null stored nickname shows a prompt text instead of a blank row.
        mTvUserName.setText(TextUtils.isEmpty(userInfoManager.getNickName()) ? "请添加" : userInfoManager.getNickName());
    }

    /**
     * Besides the toolbar, this registers the change listener and fills the screen, so it must run
     * after ButterKnife.bind has set the view fields.
     */
    private void setupToolbar() {

        mToolbarUserinfo.setTitle(StringUtils.styledText("个人信息", Color.BLACK));

        setSupportActionBar(mToolbarUserinfo);
        mToolbarUserinfo.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Paired with removeUserInfoChangeListener in onDestroy.
        UserInfoManager.getInstance(this).addUserInfoChangeListener(userInfoListener);
        loadUserInfo();
        loadUserIcon();
    }

    /**
     * Starts this screen with no extras, because everything shown is read from UserInfoManager.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    private void showNicknameDialog() {
        final EditText editText = new EditText(this);
        editText.setSingleLine();
        editText.setText(nickname);
        // Caps typed input at 20 characters, so the checks below only need to enforce the lower
        // bound.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        editText.setBackgroundColor(Color.TRANSPARENT);
        // The positive button gets a null listener here and its real listener after show().
        // AlertDialog closes itself on a button press unless that button's own click listener is
        // replaced, so this keeps the dialog open when validation fails.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(editText,
                        DensityUtils.dipToPx(this, 30),
                        DensityUtils.dipToPx(this, 10),
                        DensityUtils.dipToPx(this, 20),
                        DensityUtils.dipToPx(this, 10))
                .setMessage("请输入新的昵称")
                .setPositiveButton("修改", null)
                .setNegativeButton(R.string.cancle, null)
                .show();

        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means only inner spaces reach the space check. Example: ' A '
                // trims to 'A', which has length 1 and is rejected as too short; 'A B' passes the
                // length check but is rejected for its space.
                String newNickName = editText.getText().toString().trim();
                if (TextUtils.isEmpty(newNickName)) {
                    ToastUtils.show("用户名不能为空", 0);
                    return;
                }
                if (newNickName.length() < 2) {
                    ToastUtils.show("长度过短", 0);
                    return;
                }
                if (newNickName.contains(" ")) {
                    ToastUtils.show("用户名不能含有空格", 0);
                    return;
                }
                // A valid name updates only the pending field and the label; nothing is sent until
                // submit.
                mTvUserName.setText(newNickName);
                nickname = newNickName;
                alertDialog.dismiss();
                updateSubmitVisibility();
            }
        });
    }

    /**
     * For an empty URL, any pending Picasso load into this view is cancelled before the default
     * image is set, so a late response cannot overwrite it.
     */
    private void loadUserIcon() {
        String iconUrl = UserInfoManager.getInstance(this).getAvatarUrl();
        if (TextUtils.isEmpty(iconUrl)) {
            Picasso.with(this)
                    .cancelRequest(mUserIcon);
            mUserIcon.setImageResource(R.drawable.user_head_icon);
        } else {
            Picasso.with(mUserIcon.getContext())
                    .load(iconUrl)
                    .placeholder(R.drawable.user_head_icon)
                    .error(R.drawable.user_head_icon)
                    .into(mUserIcon);
        }
    }

    /**
     * rl_account is bound to this handler but has no branch, so tapping the account row does
     * nothing.
     */
    @OnClick({R.id.rl_user_icon,
            R.id.rl_account,
            R.id.rl_nickname,
            R.id.rl_gender,
            R.id.rl_update_password,
            R.id.btn_submit,
            R.id.rl_changebindphoneNumber})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_user_icon) {
            AvatarSelectDialogFragment.newInstance()
                    .show(getSupportFragmentManager(), "avatar");
        } else if (id == R.id.rl_nickname) {
            showNicknameDialog();
        } else if (id == R.id.rl_gender) {
            showGenderDialog();
        } else if (id == R.id.rl_update_password) {
            // Password change is delegated to the UserModule service found through ARouter, with
            // null as its second argument.
            ARouter.getInstance().navigation(UserModule.class)
                    .updateUserInfo(this,
                            null);
        } else if (id == R.id.btn_submit) {
            submitUserInfo();
        } else if (id == R.id.rl_changebindphoneNumber) {
            ModifyBindPhoneActivity.start(this);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be inflated before ButterKnife.bind looks up views, and
        // setupToolbar uses the bound fields.
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        setupToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserInfoManager.getInstance(this)
                .removeUserInfoChangeListener(userInfoListener);
    }

    public void showGenderDialog() {

        new AlertDialog.Builder(UserInfoActivity.this)
                .setTitle("性别")
                .setItems(new CharSequence[]{"男", "女"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // first item (male) is stored as 1, second (female) as 0
                        int newGender = 1 - which;
                        if (UserInfoActivity.this.gender != newGender) {
                            UserInfoActivity.this.gender = newGender;
                        }
                        // The label is built from the pending index through
                        // UserInfoManager.Gender.getGener. The button state is then re-evaluated,
                        // because picking the stored gender again hides it.
                        mTvGender.setText(UserInfoManager.Gender.getGener(UserInfoActivity.this.gender).getDesc());
                        dialog.dismiss();
                        updateSubmitVisibility();
                    }
                }).show();
    }

    /**
     * Posts the pending nickname and gender on a background thread and applies the result in
     * onPostExecute; onPreExecute shows the loading dialog that onPostExecute dismisses.
     */
    public class SubmitInfoTask extends InfiniteAsyncTask<String, Integer, Integer> {
        AppLoadingDialog loadingDialog;

        @Override
        protected Integer doInBackground(String[] params) {
            try {
                FormBody.Builder formBuilder = new FormBody.Builder();
                UserInfoManager userInfoManager = UserInfoManager.getInstance(activity);
                // The form carries the account name, the manager's getLegacyPlaceholder value, the
                // gender index as decimal text and the pending nickname.
                formBuilder.add("username", userInfoManager.getAccountName())
                        .add("phoneId", userInfoManager.getLegacyPlaceholder())
                        .add("gender", gender + "")
                        .add("name", nickname);
                final String result = NetUtil.getInstance(activity).postForm(ApiUrls.getUpdateUserInfoUrl(), formBuilder);
                AppLogger.infoByClass(UserInfoActivity.class, result);
                // The reply is logged and then parsed by Code.getCode with -1 as its fallback; any
                // exception during the request also yields -1.
                return Code.getCode(result, -1);

            } catch (Exception e) {
                AppLogger.errorByClass(UserInfoActivity.class, e);
            }
            return -1;
        }

        @Override
        protected void onPostExecute(Integer code) {
            if (loadingDialog != null)
                loadingDialog.dismiss();
            // A null code is mapped to -1 so the comparisons below never unbox null.
            if (code == null) {
                code = -1;
            }
            // Code 1 means success: the pending values are written into the manager's UserInfo and
            // saved with setUserInfo before the screen closes.
            if (code == 1) {
                UserInfoManager userInfoManager = UserInfoManager.getInstance(activity);
                final UserInfo userInfo = userInfoManager.getUserInfo();
                userInfo.setGender(gender);
                userInfo.setName(nickname);
                userInfoManager.setUserInfo(userInfo);
                UserInfoActivity.this.finish();
            } else {
                // Code 19 gets a duplicate-nickname message and every other code gets a generic
                // failure message. Reloading then resets the pending fields to the stored values,
                // so updateSubmitVisibility hides the button.
                ToastUtils.show(code == 19 ? "昵称重复，请更换昵称后重试" : "修改失败，请稍候再试", 0);
                loadUserInfo();
                updateSubmitVisibility();
            }
        }

        @Override
        protected void onPreExecute() {
            loadingDialog = new AppLoadingDialog(activity);
            loadingDialog.showMessage("正在修改...");
        }
    }
}
