/*
 * Fragment that shows the power-up stages as a horizontally paged list of cards with a stage
 * indicator, or a completion view once the last stage is passed. The presenter, injected in
 * createPresenter, reports through showViewState and showStages, and a reload from the state
 * layout calls loadData again. Card buttons open wrong-question review, a challenge or the
 * purchase page, using a 1-based stage number. The selected page and the last passed stage that
 * was auto-scrolled to survive recreation through the saved instance state.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.BaseViewFragment;
import com.tellenix.contract.util.DisplayUtils;
import com.tellenix.util.Logger;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.R2;
import com.tellenix.ixbebex.topic.modes.ChallengeLauncher;
import com.tellenix.ixbebex.topic.modes.WrongQuestionLauncher;

import java.util.List;

import javax.inject.Inject;

public class PowerUpFragment extends BaseViewFragment implements PowerUpView {


    /**
     * Set by PowerUpComponent's inject call in createPresenter and null before it.
     */
    @Inject
    AbsPowerUpPresenter presenter;

    @BindView(R2.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R2.id.power_up_stage)
    PowerUpStageIndicator mPowerUpStage;
    @BindView(R2.id.viewpager)
    ViewPager mViewpager;
    @BindView(R2.id.state_frame_layout)
    StateFrameLayout stateFrameLayout;
    @BindView(R2.id.all_passed_view)
    PowerUpAllPassedView allPassedView;
    @Inject
    IPageNavigator nav2Pay;

    Unbinder unbinder;

    static final String KEY_PASSED_STAGE_INDEX = "passed_stage_index";

    static final String KEY_CURRENT_INDEX = "current_index";

    /**
     * Index of the last passed stage the pager auto-scrolled for, with -1 meaning none. It is
     * saved and restored, so a recreated fragment does not scroll again for the same result.
     */
    int passedStageIndex = -1;

    /**
     * Page selected most recently, kept in step by onPageSelected and reapplied when showStages
     * sets a new adapter.
     */
    int currentIndex = 0;


    @Override
    protected BaseFragmentPresenter createPresenter(@NonNull AppComponent appComponent) {

        // Builds the component with this fragment as the view; inject fills presenter and nav2Pay,
        // and the presenter is returned to the base class.
        PowerUpComponent.builder().appComponent(appComponent).powerUpModule(new PowerUpModule(this)).build().inject(this);

        return presenter;
    }

    @Override
    public void showViewState(StateFrameLayout.ViewState viewState) {

        stateFrameLayout.showViewState(viewState);
    }

    @Override
    public void showStages(final List<Pair<PowerUpInfo.Stage, PowerUpCardView.State>> stages) {

        // The content view is shown before the pages are built; below, the whole state layout is
        // hidden if every stage is passed.
        stateFrameLayout.showContentView();
        final StageAdapter adapter = new StageAdapter(
                stages,
                new PowerUpCardView.StageActionListener() {
                    @Override
                    public void onLookWrong(int pos, PowerUpInfo.Stage stage) {

                        // Adapter positions start at 0 and the launchers get pos + 1, so the first
                        // card opens stage 1.
                        WrongQuestionLauncher.start(requireContext(), pos + 1);
                    }


                    @Override
                    public void onStartChallenge(int pos, PowerUpInfo.Stage stage) {

                        // false starts or continues the challenge, while onRetry passes true; both
                        // use the 1-based stage number.
                        ChallengeLauncher.start(requireContext(), false, pos + 1);
                    }

                    @Override
                    public void onRetry(int pos, PowerUpInfo.Stage stage) {

                        ChallengeLauncher.start(requireContext(), true, pos + 1);
                    }

                    @Override
                    public void onBuyVip(int pos, PowerUpInfo.Stage stage) {

                        nav2Pay.start_tikugoumai(requireContext());
                    }
                }
        );
        mViewpager.setAdapter(adapter);
        // Reopens the last selected page; the auto-scroll below may then move away from it.
        mViewpager.setCurrentItem(currentIndex);


        // Finds the highest index whose state is PASSED, not the length of a passed run from the
        // start. Example: PASSED, NO_PASS, PASSED gives 2; no PASSED at all leaves -1.
        int currentPassedStage = -1;
        for (int i = 0; i < stages.size(); i++) {
            Pair<PowerUpInfo.Stage, PowerUpCardView.State> stagePair = stages.get(i);

            if (stagePair.second == PowerUpCardView.State.PASSED) {
                currentPassedStage = i;
            }
        }

        // Only the last stage is checked. Example: three stages with the last one PASSED give 2 ==
        // 2, even if an earlier stage is not passed.
        final boolean passedAll = currentPassedStage == stages.size() - 1;

        if (passedAll) {
            allPassedView.setVisibility(View.VISIBLE);
            // The completion count comes from the last stage's statistics, and the pager's state
            // layout is hidden in favour of the completion view.
            final Pair<PowerUpInfo.Stage, PowerUpCardView.State> lastStagePair = stages.get(stages.size() - 1);
            allPassedView.setPassedNumber(lastStagePair.first.getStatistics());
            stateFrameLayout.setVisibility(View.GONE);
        } else {
            allPassedView.setVisibility(View.GONE);
            stateFrameLayout.setVisibility(View.VISIBLE);

        }

        // Scrolls only when the passed index differs from the remembered one, so reloading
        // unchanged data keeps the user's page. Example: on first load with stages 0 and 1 passed,
        // the index becomes 1 and page 2 opens; a reload with the same result leaves the page
        // alone. With nothing passed, -1 matches the initial value and nothing scrolls.
        if (passedStageIndex != currentPassedStage) {
            passedStageIndex = currentPassedStage;

            mViewpager.setCurrentItem(currentPassedStage + 1);
            Logger.log(PowerUpFragment.class, "自动滚动到>>$n阶段".replace("$n", String.valueOf(currentPassedStage + 1)));
        }
        // One indicator tab per stage, with the last passed stage highlighted; with none passed,
        // the indicator's current index is left unchanged.
        mPowerUpStage.setTabCount(stages.size());

        if (currentPassedStage >= 0) {
            mPowerUpStage.setCurrentIndex(currentPassedStage);
        }


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.topic_powerup_fragment, container, false);

        // Binding must happen before the visibility defaults and pager listener below; the
        // returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);


        // Shows the pager side by default until showStages decides whether every stage is passed.
        allPassedView.setVisibility(View.GONE);
        stateFrameLayout.setVisibility(View.VISIBLE);

        mViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Recorded so showStages and onSaveInstanceState can reuse the selected page.
                currentIndex = position;
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; onSaveInstanceState relies on this when it checks
        // mViewpager for null.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stored so a recreated fragment skips the auto-scroll when the passed stage has not
        // changed.
        outState.putInt(KEY_PASSED_STAGE_INDEX, passedStageIndex);
        // The live pager item is saved while the view exists; otherwise currentIndex is saved.
        outState.putInt(KEY_CURRENT_INDEX, mViewpager != null ? mViewpager.getCurrentItem() : currentIndex);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });

        stateFrameLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retrying from the error or empty state reruns the presenter's loadData.
                presenter.loadData();
            }
        });

        allPassedView.setOnEventClickListener(new PowerUpAllPassedView.OnEventClickListener() {
            @Override
            public void onLookWrongClick() {
                // The all-passed view opens wrong-question review with -1 rather than a 1-based
                // stage number.
                WrongQuestionLauncher.start(requireContext(), -1);
            }
        });
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Missing keys fall back to the field defaults of -1 and page 0; with no bundle, the
        // current values stay.
        if (savedInstanceState != null) {
            passedStageIndex = savedInstanceState.getInt(KEY_PASSED_STAGE_INDEX, -1);
            currentIndex = savedInstanceState.getInt(KEY_CURRENT_INDEX, 0);
        }
    }

    /**
     * Pager adapter that wraps each card in a horizontal row. Every page except the first gets a
     * leading arrow, and the first and last pages get outer margins.
     */
    static final class StageAdapter extends PagerAdapter {


        private final List<Pair<PowerUpInfo.Stage, PowerUpCardView.State>> stages;

        private final PowerUpCardView.StageActionListener actionListener;

        StageAdapter(List<Pair<PowerUpInfo.Stage, PowerUpCardView.State>> stages, PowerUpCardView.StageActionListener actionListener) {
            this.stages = stages;
            this.actionListener = actionListener;
        }

        @Override
        public int getCount() {
            return stages.size();
        }

        @Override
        public float getPageWidth(int position) {
            // Each page takes 89% of the pager width, so part of the neighbouring page shows; the
            // last page takes 97%.
            return (position == getCount() - 1) ? 0.97f : 0.89f;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            // A new card is built and bound for each instantiation, so no card view is reused
            // across positions.
            PowerUpCardView cardView = new PowerUpCardView(container.getContext());
            cardView.bind(position, stages.get(position), actionListener);


            LinearLayout linearLayout = new LinearLayout(container.getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setId(android.R.id.list);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // The first page gets a 39dp left margin and no arrow; later pages get an arrow before
            // the card instead.
            if (position == 0) {
                layoutParams.leftMargin = DisplayUtils.dpToPx(container.getContext(), 39);
            } else {
                layoutParams.leftMargin = 0;
                final ViewPager viewPager = (ViewPager) container;
                final ImageView imageView = new ImageView(container.getContext());
                imageView.setImageResource(R.drawable.topic_power_up_arrow);
                imageView.setId(R.id.image_view);
                LinearLayout.LayoutParams ivParam = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(container.getContext(), 25), LinearLayout.LayoutParams.WRAP_CONTENT);
                ivParam.gravity = Gravity.CENTER_VERTICAL;
                // Index 0 places the arrow to the left of the card, which is added after it.
                linearLayout.addView(imageView, 0, ivParam);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping an arrow advances one page from the pager's current item.
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                });

                // Each non-first page adds its own listener to the pager. Page p's arrow shows
                // only when the pager is idle on page p - 1, so it sits between the current card
                // and the next; for example, resting on page 2 shows only page 3's arrow.
                viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {

                        imageView.setVisibility(state == ViewPager.SCROLL_STATE_IDLE
                                && (viewPager
                                .getCurrentItem() + 1) == position ? View.VISIBLE : View.INVISIBLE);
                    }
                });
                // The initial visibility uses the same position rule without checking the scroll
                // state.
                imageView.setVisibility((viewPager
                        .getCurrentItem() + 1) == position ? View.VISIBLE : View.INVISIBLE);
            }


            if (position == getCount() - 1) {
                // Only the last page gets a 30dp right margin.
                layoutParams.rightMargin = DisplayUtils.dpToPx(container.getContext(), 30);
            }

            linearLayout.addView(cardView, layoutParams);
            container.addView(linearLayout);

            // The row serves as the page key: isViewFromObject compares it by identity and
            // destroyItem removes it.
            return linearLayout;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            // Before each update the pager is told to keep every page loaded, so off-screen cards
            // and their arrow listeners stay attached.
            super.startUpdate(container);
            ((ViewPager) container).setOffscreenPageLimit(Integer.MAX_VALUE);
        }
    }
}
