/*
 * Shows two ranked topic lists, the wrong-answer ranking and the favorites ranking, as tabs over a
 * ViewPager. loadData fetches the ranking ids for the current product and loads the matching
 * topics from the local database off the main thread. Back on the main thread, it shows the empty
 * state, a network error, or hands both lists to showPages. Each page of the PaperPagerAdapter
 * that showPages installs is a RecyclerView backed by PaperRankSimpleAdapter, and the reload
 * listener calls loadData again, which rebuilds the pages.
 */
package com.tellenix.ixbebex.topic.paperrank;

import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.apache.commons.lang3.StringUtils;

import com.google.android.material.tabs.TabLayout;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.DBdefine.EverstarDatabaseHelper;
import com.tellenix.DBdefine.UserDataDbAdapter;
import com.tellenix.bean.NewRankingBean;
import com.tellenix.bean.db.FavoriteTopicInfo;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.net.services.ApiFactory;
import com.tellenix.global.AppProductManager;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.view.DividerDecoration;
import com.tellenix.util.CollectionUtils;
import com.tellenix.ixbebex.topic.QuestionIdComparator;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The route is handled by the com.alibaba.android.arouter.facade.annotation.Route annotation; loadData runs once from onCreate.
 */
@Route(path = "/tiku/gaopinkaodian", name = "高频考点", extras = 1)
public class PapersRankActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private StateFrameLayout stateLayout;

    private void loadData() {
        stateLayout.showContentView();
        Subscription subscription = ApiFactory.getService().fetchRankingData(AppProductManager.getCurrentProduct().getProductType())
                .map(new Func1<NewRankingBean, Pair<List<FavoriteTopicInfo>, List<FavoriteTopicInfo>>>() {
                    @Override
                    public Pair<List<FavoriteTopicInfo>, List<FavoriteTopicInfo>> call(NewRankingBean newRankingBean) {
                        // queryEntities receives the favorite id list from the response, and the
                        // result is sorted with a QuestionIdComparator built from that same list.
                        // The wrong ids go through the same two steps below.
                        List favoriteTopics = EverstarDatabaseHelper.getInstance(getApplicationContext()).getTopicEntityDao().queryEntities(newRankingBean.getFavorites(), TopicAnswerSerializeType.EXAM, 0, null);
                        Collections.sort(favoriteTopics, new QuestionIdComparator(newRankingBean.getFavorites()));


                        List wrongTopics = EverstarDatabaseHelper.getInstance(getApplicationContext()).getTopicEntityDao().queryEntities(newRankingBean.getWrongs(), TopicAnswerSerializeType.EXAM, 0, null);
                        Collections.sort(wrongTopics, new QuestionIdComparator(newRankingBean.getWrongs()));

                        // The pair is ordered with wrongs first and favorites second, as the tabs are.
                        return Pair.create(UserDataDbAdapter.toFavoriteTopicInfos(wrongTopics), UserDataDbAdapter.toFavoriteTopicInfos(favoriteTopics));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Pair<List<FavoriteTopicInfo>, List<FavoriteTopicInfo>>>() {
                    @Override
                    public void onSuccess(Pair<List<FavoriteTopicInfo>, List<FavoriteTopicInfo>> listListPair) {
                        // The empty view shows only when both lists are empty; if just one is
                        // empty, its tab still appears with no rows.
                        if (CollectionUtils.isEmpty(listListPair.first)
                                && CollectionUtils.isEmpty(listListPair.second)) {
                            stateLayout.showEmptyView();
                            return;
                        }
                        showPages(listListPair);
                        stateLayout.showContentView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures from the request and exceptions thrown inside the map step both
                        // arrive here.
                        stateLayout.showViewState(StateFrameLayout.ViewState.NET_ERROR);
                    }
                });
        getDestroyTasks().addSubscription(subscription);
    }

    @SuppressLint("CutPasteId")
    private void showPages(final Pair<List<FavoriteTopicInfo>, List<FavoriteTopicInfo>> lists) {
        // A new adapter is built on each successful load, so a reload replaces both pages;
        // setupWithViewPager then creates the tabs from the adapter's page titles.
        viewPager.setAdapter(new PaperPagerAdapter(lists));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because Android rejects it once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_paper_rank);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.vPager);

        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar);
        toolbar_top.setNavigationIcon(R.drawable.fanhui);
        toolbar_top.setTitle(getString(R.string.high_exams));
        toolbar_top.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        stateLayout = (StateFrameLayout) findViewById(R.id.paper_rank_loader);
        stateLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadData();
            }
        });
        // Every view is looked up before this call, since loadData and its callbacks use
        // stateLayout, viewPager and tabLayout.
        loadData();

    }

    /**
     * Being static, the adapter keeps no reference to the activity. It holds the loaded pair and
     * always reports two pages, even when one list is empty.
     */
    private static class PaperPagerAdapter extends PagerAdapter {


        private Pair<List<FavoriteTopicInfo>, List<FavoriteTopicInfo>> pages;

        private PaperPagerAdapter(Pair<List<FavoriteTopicInfo>, List<FavoriteTopicInfo>> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "错题排行榜";
                default:
                    return "收藏排行榜";
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            List<FavoriteTopicInfo> items;
            if (position == 0) {
                items = pages.first;
            } else {
                items = pages.second;
            }

            // The layout is inflated with no parent. The view that is added to the container and
            // returned is the RecyclerView, and isViewFromObject compares against that view.
            View viewroot = View.inflate(container.getContext(), R.layout.simple_item_recyclerview, null);

            RecyclerView recyclerView = (RecyclerView) viewroot.findViewById(R.id.paper_rank_recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));

            recyclerView.addItemDecoration(new DividerDecoration(recyclerView.getContext(), 0, 2, recyclerView.getResources().getColor(R.color.gray_line_color)));
            // Test IDs are joined in row order, so IDs 12, 7 and 30 give "12,7,30". The adapter
            // position a row passes on click therefore indexes the same topic in this string.
            List<String> listIds = new ArrayList<>();
            for (FavoriteTopicInfo favoriteTopicInfo : items) {
                listIds.add(String.valueOf(favoriteTopicInfo.getTestID()));
            }
            String ids = StringUtils.join(listIds, ',');

            // highlight is true only for the wrong-answer page, so its rows launch
            // RankingTopicMode with mode 0 and the favorites page's rows with mode 1.
            PaperRankSimpleAdapter adapter = new PaperRankSimpleAdapter(items, ids, position == 0);

            recyclerView.setAdapter(adapter);

            container.addView(recyclerView);
            return recyclerView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // instantiateItem always returns a View, so every page it created is removed from the
            // container here.
            if (object instanceof View) {
                container.removeView(((View) object));
            }
        }
    }

}
