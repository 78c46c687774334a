/*
 * Shows a lab screen whose active control is a development-mode switch saved under the preference
 * key dev_config_switch. onCreate binds the views, registers the activity with AppExitHelper and
 * loads the switch from preferences. Tapping the row opens a key prompt, and only a key matching a
 * fixed value flips the switch. The flipped value is saved synchronously, and a dialog that cannot
 * be cancelled then asks the user to exit, because the new mode takes effect only after the app is
 * reopened. onDestroy unregisters the activity.
 */
package com.tellenix.ixbebex.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.AppExitHelper;
import com.tellenix.util.PreferenceUtils;
import com.sytatia.escode.R;

@Keep
public class LabActivity extends BaseActivity {
    private static final String TAG = "LabActivity";

    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.tv_http_dns_title)
    TextView mTvHttpDnsTitle;
    @BindView(R2.id.rl_http_dns)
    RelativeLayout mRlHttpDns;
    @BindView(R2.id.card_view_http_dns)
    CardView mCardViewHttpDns;
    @BindView(R2.id.ll_main)
    LinearLayout mLlMain;

    @BindView(R2.id.rl_dev)
    RelativeLayout rlDev;
    @BindView(R2.id.dev_switch)
    SwitchCompat devSwitch;

    /**
     * 开关杀进程生效
     */
    private void onSaveShow() {
        // Reads the switch after it has been flipped; if the synchronous write reports failure,
        // the method returns and no exit prompt appears.
        if (!PreferenceUtils.saveBooleanSync("dev_config_switch", devSwitch.isChecked())) return;
        // Cannot be cancelled by back or an outside touch, so the only way out is the exit button,
        // which calls AppExitHelper.exitApp.
        new AlertDialog.Builder(this).setCancelable(false).setTitle("开发测试模式发生改变").setMessage("开启或关闭开发测试模式需要退出APP重新打开方可生效~").setPositiveButton("立即退出", new DialogInterface.OnClickListener() {
            @Override
            @SuppressLint("MissingPermission")
            public void onClick(DialogInterface dialog, int which) {
                AppExitHelper.exitApp();
            }
        }).show();
    }

    /**
     * Starts the screen from any Context; the Intent carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LabActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab);
        ButterKnife.bind(this);
        // Paired with removeActivity in onDestroy.
        AppExitHelper.addActivity(this);
        // This local lookup shadows the bound mToolbar field but resolves the same view id.
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Defaults to off when the preference has never been written.
        devSwitch.setChecked(PreferenceUtils.getBoolean(this, "dev_config_switch", false));
        rlDev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The builder is final so the confirm action below can read back its EditText.
                final com.qmuiteam.qmui.widget.dialog.QMUIDialog.EditTextDialogBuilder builder = new com.qmuiteam.qmui.widget.dialog.QMUIDialog.EditTextDialogBuilder(LabActivity.this);
                builder.setTitle("相关操作以及秘钥请咨询Android开发").setPlaceholder("请输入秘钥").setInputType(InputType.TYPE_CLASS_TEXT).setCancelable(false).setCanceledOnTouchOutside(false).addAction("取消", new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(com.qmuiteam.qmui.widget.dialog.QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).addAction("确定", new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(com.qmuiteam.qmui.widget.dialog.QMUIDialog dialog, int index) {
                        // Input is trimmed, so whitespace alone counts as empty and only prompts
                        // for a key.
                        CharSequence text = builder.getEditText().getText().toString().trim();
                        if (null != text && text.length() > 0) {
                            // Only an exact match toggles the switch; the key dialog is dismissed
                            // before onSaveShow, so the exit prompt does not open on top of it.
                            if (text.equals("123098")) {
                                devSwitch.setChecked(!devSwitch.isChecked());
                                dialog.dismiss();
                                onSaveShow();
                            } else {
                                // A wrong key keeps the dialog open and clears the field for
                                // another try.
                                ToastUtil.showToast(LabActivity.this, "请输入正确的秘钥");
                                builder.getEditText().setText("");
                            }
                        } else {
                            ToastUtil.showToast(LabActivity.this, "请输入秘钥");
                        }
                    }
                }).create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show();
            }
        });
    }

    /**
     * 释放
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        AppExitHelper.removeActivity(this);
    }
}
