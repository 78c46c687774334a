package com.tellenix.ixbebex.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sytatia.escode.databinding.ActivityAboutBinding;
import com.tellenix.contract.AppComponent;
import com.tellenix.ui.activity.LegacyNavigator;
import com.tellenix.ui.activity.base.BaseActivity;

/**
 * 关于软件：版本号、服务协议和隐私政策
 */
public class AboutActivity extends BaseActivity {

    private static final String SERVICE_AGREEMENT_URL = "https://legal.example/res/app/ztk-fwxy.html";
    private static final String PRIVACY_POLICY_URL = "https://legal.example/res/app/ztk-ysxy.html";

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvVersion.setText(getString(com.tellenix.ixbebex.R.string.version,
                AppComponent.obtain(this).getAppStaticConfig().getAppVersion()));
        binding.rlServiceAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LegacyNavigator.navigate(v.getContext(), SERVICE_AGREEMENT_URL);
            }
        });
        binding.rlPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LegacyNavigator.navigate(v.getContext(), PRIVACY_POLICY_URL);
            }
        });
    }
}
