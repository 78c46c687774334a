/*
 * Hosts a question-bank list screen chosen by a PageSet. The set comes from the page_set extra
 * when the screen is started through start. Otherwise it comes from the routed page_index, which
 * ARouter injects before super.onCreate runs. showFragment then sets the layout, binds the views
 * and configures the toolbar. It adds ChapterPracticeFragment for FREE_TOPIC, or VipTopicFragment
 * for any other set, and in that case it also records an analytics event unless the user is a
 * topic VIP. setTitle is overridden to show the page set's title followed by the given text in a
 * smaller size.
 */
package com.tellenix.ixbebex.topic.legacy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.global.GlobalProductHelper;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.util.ThreadUtil;
import com.tellenix.util.UmengEventHelper;
import com.tellenix.ixbebex.topic.PageSet;
import com.tellenix.ixbebex.topic.legacy.topic_list.ChapterPracticeFragment;
import com.tellenix.ixbebex.topic.legacy.topic_list.VipTopicFragment;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;

@Route(path = "/tiku/list", extras = 1, name = "题库列表")
public class PapersActivity extends BaseActivity {
  /**
   * This field holds the Parcelable extra that start passes along.
   */
  private Point point;
  public static final String TAG = "PapersActivity";
  public PageSet pageSet;

  /**
   * The field is package-private so that PapersActivity$$ARouter$$Autowired can assign it.
   */
  @Autowired(desc = "这是页面索引:1.章节练习；2.模拟考试;3.历年真题;4.考前押题;", name = "page_index")
  short pageIndex;

  @BindView(R2.id.toolbar) Toolbar mToolbar;
  @BindView(R2.id.fl_papers) FrameLayout mFrameLayout;

  private void trackTikuListPage() {
    ThreadUtil.runInBackground(TAG, new Runnable() {
      @Override public void run() {
        // The VIP check and the event call both run inside the Runnable given to
        // ThreadUtil.runInBackground, and topic VIPs are not counted.
        if (GlobalProductHelper.getCurrentUserInfoManager().isTopicVip()) return;
        UmengEventHelper.onEvent("TikuList", new HashMap<>());
      }
    });
  }

  //展示对应类型的题目列表
  private void showFragment() {
    // The layout is set here, so the ButterKnife binding and toolbar setup have to follow it in
    // this order.
    setContentView(R.layout.activity_papers);
    ButterKnife.bind(this);
    initToolbar();

    BaseFragment fragment;
    switch (pageSet) {
      case FREE_TOPIC:
        fragment = ChapterPracticeFragment.create();
        break;
      default:
        fragment = VipTopicFragment.newInstance(pageSet);
        trackTikuListPage();
        break;
    }

    // After recreation the restored fragment already fills the container, so the fragment created
    // above is simply not added.
    if (getSupportFragmentManager().findFragmentById(R.id.fl_papers) == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.fl_papers, fragment, fragment.getClass().getSimpleName())
          .commit();
    }
  }

  /**
   * The page set travels as a Serializable extra and the point travels as a Parcelable extra.
   */
  public static void start(Context context, PageSet pageSet, Point point) {
    Intent intent = new Intent();
    intent.putExtra("page_set", pageSet);
    intent.putExtra("point", point);
    intent.setClass(context, PapersActivity.class);
    context.startActivity(intent);
  }

  public void initToolbar() {
    setSupportActionBar(mToolbar);

    mToolbar.setNavigationIcon(R.drawable.fanhui);
    getSupportActionBar().setDisplayShowTitleEnabled(false);

    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping the navigation icon finishes the activity directly.
        PapersActivity.this.finish();
      }
    });

    mToolbar.setTitle(pageSet.getStr(activity));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    //1.自动注入参数
    ARouter.getInstance().inject(this);
    super.onCreate(savedInstanceState);
    //如果属于跳过页面，那么page_set为空,需要用page_index转化为对应的类型
    pageSet = (PageSet)getIntent().getSerializableExtra("page_set");
    // pageIndex maps as follows: 2 gives MOCK_EXAM, 3 gives HISTORY_TOPIC and 4 gives
    // FORECAST_TOPIC. Any other value, including the default 0, gives FREE_TOPIC.
    if (pageSet == null) {
      switch (pageIndex) {
        default:
          pageSet = PageSet.FREE_TOPIC;
          break;
        case 2:
          pageSet = PageSet.MOCK_EXAM;
          break;
        case 3:
          pageSet = PageSet.HISTORY_TOPIC;
          break;
        case 4:
          pageSet = PageSet.FORECAST_TOPIC;
          break;
      }
    }
    point = (Point)getIntent().getParcelableExtra("point");
    showFragment();
  }

  @Override public void setTitle(CharSequence title) {
    // The size span covers the whole passed title, from index 0 to title.length().
    SpannableString spannableString = new SpannableString(title);
    spannableString.setSpan(new AbsoluteSizeSpan(13, true), 0, title.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置字体大小 true表示前面的数字为sp

    // The result is the page set's title followed directly by the smaller passed text.
    SpannableStringBuilder builder = new SpannableStringBuilder().append(pageSet.getStr(activity))
        .append(spannableString);
    mToolbar.setTitle(builder);
  }
}
