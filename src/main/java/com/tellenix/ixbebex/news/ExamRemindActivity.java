package com.tellenix.ixbebex.news;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sytatia.escode.R;
import com.tellenix.contract.AppComponent;
import com.tellenix.global.GlobalProductHelper;
import com.tellenix.shell_basic.WebApiServiceFactory;
import com.tellenix.shell_basic.bean.NewsPageBean;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 考试提醒：当前产品资讯中标为考试提醒(examRemind)的栏目的文章列表
 */
@Route(path = "/news/kaoshitixing", name = "考试提醒")
public class ExamRemindActivity extends BaseActivity {

    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newslist);
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.fanhui);
        mToolbar.setTitle("考试提醒");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (getSupportFragmentManager().findFragmentByTag("list") == null) {
            loadChannel();
        }
    }

    private void loadChannel() {
        getDestroyTasks().addSubscription(WebApiServiceFactory.provideWebApiService(AppComponent.obtain(this).getRetrofitBuilder())
                .fetchNews(GlobalProductHelper.getCurrentProduct().getProductType(),
                        GlobalProductHelper.getCurrentUserInfoManager().getAccountName(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showChannel, throwable -> ToastUtils.showToast("网络异常，请稍后重试", true)));
    }

    private void showChannel(NewsPageBean page) {
        if (page.getChannels() != null) {
            for (NewsPageBean.ChannelsBean channel : page.getChannels()) {
                if (channel.isExamRemind()) {
                    mToolbar.setTitle(channel.getTitle());
                    getSupportFragmentManager().beginTransaction().add(R.id.fragment_layout,
                            NewsListFragment.newInstance(String.valueOf(channel.getId())), "list").commitAllowingStateLoss();
                    return;
                }
            }
        }
        ToastUtils.showToast("暂无考试提醒", true);
    }
}
