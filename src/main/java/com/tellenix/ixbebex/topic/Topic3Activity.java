/*
 * Runs a paged question screen. onCreate builds a TopicModePerformer by reflection from the class
 * named in the intent and gives it to a TopicViewModel. It then watches the view model's view
 * state and topic list, and each list that arrives rebuilds the pager, the top and bottom views
 * and any one-time guide in setupContent. Per-page show-answer flags sit on the TopicEntity
 * objects held by the view model and are pushed to whichever fragments the adapter holds. Night
 * mode, text scale and guide-seen flags live in the "TopicConfig" preferences, while fullscreen is
 * stored through PreferenceUtils; the performer hears every host lifecycle event and page
 * selection.
 */
package com.tellenix.ixbebex.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import checks.NullChecks;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.DBdefine.EverstarDatabaseHelper;
import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.UserProvider;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.PreferenceUtils;
import com.tellenix.ixbebex.topic.modes.TopicModePerformer;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.List;

import oblelio.android.nightmodel.NightModeHelper;

public class Topic3Activity extends BaseActivity implements TopicPageView
{


    private static final String TAG = "Topic3Activity";
    public static final String PAGE_DESTROY_ACTION = "topic_page_destroy";
    /**
     * Bundle key for sessionId, so a recreated activity keeps the same session start time that was
     * handed to the view model.
     */
    static final String SESSION_ID_KEY = "topic_session_id";

    /**
     * 模式，处理东西。
     */
    public static final String MODE_PERFORMER_KEY = "topic_mode_performer";
    /**
     * Keys inside the "TopicConfig" preferences returned by getPrefs.
     */
    private static final String NIGHT_MODE_KEY = "topic_is_night_mode";
    private static final String TEXT_SCALE_KEY = "topic_text_scale";
    /**
     * Prefix for per-user "guide already seen" keys built by buildUserKey.
     */
    private static final String USER_KEY_PREFIX = "user_";
    private NightModeHelper nightModeHelper;
    /**
     * key of the saved fragment state, cleared in onSaveInstanceState.
     */
    static final String FRAGMENTS_STATE_KEY = "android:support:fragments";


    @BindView(R2.id.tiku_clock_container)
    LinearLayout clockContainer;
    @BindView(R2.id.tiku_function_container)
    LinearLayout functionContainer;
    @BindView(R2.id.viewpager)
    ViewPager mViewPager;
    @BindView(R2.id.changeFaces)
    StateFrameLayout mChangingFaces;

    Toolbar toolbar;

    /**
     * topic sessionId represent a topic page session，
     */
    private long sessionId;

    /**
     * 当前的模式
     */
    private TopicModePerformer performer;
    /**
     * Percent value that setBrightness maps onto the window; it is kept only in memory, so a new
     * activity starts again at 50.
     */
    protected int brightness = 50;
    protected boolean fullScreen;
    /**
     * Set only by onScaleChanged; getFontSize reads the stored preference instead of this field.
     */
    protected float textScale;
    private TopicPagerAdapter pagerAdapter;
    GuidePopupWindow guidePopup;
    private TopicViewModel viewModel;

    @Override
    public float getFontSize()
    {
        // Falls back to a scale of 1 when no scale has been saved yet.
        return getPrefs().getFloat(TEXT_SCALE_KEY, 1F);
    }

    @Override
    public void refresh()
    {
        finish();
    }

    @Override
    public int getCurrentPosition()
    {
        return mViewPager.getCurrentItem();
    }

    /**
     * Sets the current entity's show-answer flag and passes the same value to the current fragment
     * through setNightMode. It needs setupContent to have run, because pagerAdapter must exist and
     * the current position must index into the entity list.
     */
    @Override
    public void setSwipeEnabled(boolean enable)
    {
        final List<TopicEntity> topicEntities = getEntities();
        TopicEntity topicEntity = topicEntities.get(getCurrentPosition());
        topicEntity.setShowAnswer(enable);
        Fragment fragment = pagerAdapter.getFragment(getCurrentPosition());
        if (fragment instanceof TopicViewListener)
        {
            TopicViewListener topicViewListener = (TopicViewListener) fragment;
            topicViewListener.setNightMode(enable);
        }
    }

    /**
     * Works in two passes: every entity's flag is set first, then each fragment the adapter holds
     * is updated from its own entity. For example, with SHOW_ONLY_HAVE_ANSWER an entity whose user
     * answer is "B" gets true, while a null or "" answer gets false. The outer loop runs once and
     * returns.
     */
    @Override
    public void showAnswer(TopicModePerformer.ShowAnswerType type)
    {
        final List<TopicEntity> topicEntities = getEntities();
        Iterator iterator = topicEntities.iterator();

        while (true) {
            while (iterator.hasNext()) {
                TopicEntity each = (TopicEntity) iterator.next();
                switch (type) {
                    case SHOW_ALL:
                        each.setShowAnswer(true);
                        break;
                    case SHOW_ONLY_HAVE_ANSWER:
                        each.setShowAnswer(!TextUtils.isEmpty(each.getUserAnswer()));
                        break;
                    // Any type other than the two above hides the answer.
                    default:
                        each.setShowAnswer(false);
                }
            }

            // On the first call from setupContent the adapter does not exist yet, so only the
            // entity flags change.
            if (this.pagerAdapter != null) {
                SparseArray fragments = this.pagerAdapter.getFragments();

                int i = 0;
                while (i < fragments.size()) {
                    // Fragment keys are page positions; keys past the end of the entity list are
                    // skipped.
                    int key = fragments.keyAt(i);
                    if (key >= topicEntities.size()) {
                        ++i;
                        continue;
                    }
                    // get the object by the key.
                    TopicEntity topicEntity = topicEntities.get(key);
                    Fragment fragment = (Fragment) fragments.valueAt(i);

                    if (fragment instanceof TopicViewListener) {
                        TopicViewListener viewListener = (TopicViewListener) fragment;
                        viewListener.setNightMode(topicEntity.isShowAnswer());
                    }
                    ++i;
                }
            }

            return;
        }
    }

    @Override
    public View getPageView()
    {
        return toolbar;
    }

    @Override
    public boolean isReady()
    {
        // Reports the helper's night-mode state; the settings popup and the night toggle in
        // onDismiss both rely on this value.
        return nightModeHelper.isNightMode();
    }

    @Override
    public void setNoteState(int position, boolean hasNote)
    {
        // hasNote is passed as ViewPager's smoothScroll flag.
        mViewPager.setCurrentItem(position, hasNote);
    }

    @Override
    public TopicModePerformer getModePerformer()
    {
        return performer;
    }

    @Override
    public List<TopicEntity> getEntities()
    {
        // The view model's own list, so flag changes made here are seen by the view model as well.
        return viewModel.topicEntities;
    }

    @Override
    public TopicSerializeCallbacks.TopicSerializeCallback getSerializeCallback()
    {
        return viewModel.getSerializerThread();
    }

    private void setupContent()
    {
        // Runs before the new adapter is created, so the fresh pages start from flags that match
        // the performer's default mode.
        showAnswer(getModePerformer().getDefaultShowAnswerType());
        // Clearing first stops views from stacking up when a new topic list triggers setupContent
        // again.
        clockContainer.removeAllViews();
        final View topView = performer.getTopView(clockContainer);
        if (topView != null)
        {
            clockContainer.addView(topView);
        }
        pagerAdapter = new TopicPagerAdapter(getSupportFragmentManager(), getEntities().size());
        mViewPager.removeAllViews();
        mViewPager.setAdapter(pagerAdapter);
        if (getDoTopicInfo() != null)
        {
            // Restores the saved position without animation.
            mViewPager.setCurrentItem(getDoTopicInfo().getPosition(), false);
        }
        // setCurrentItem does not call onPageSelected when the item stays the same, for example
        // position 0 on a fresh adapter. The listener is therefore invoked by hand on a later turn
        // of the main loop.
        mViewPager.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mViewPager != null && getDoTopicInfo() != null)
                {
                    pageChangeListener.onPageSelected(getDoTopicInfo().getPosition());
                }
            }
        });


        functionContainer.removeAllViews();
        functionContainer.addView(performer.getBottomFunctionViews(functionContainer));
        //当前模式有引导图的时候
        if (performer.getGuideImgRes() != -1)
        {
            // The key is tied to the user and the drawable's resource name, so each user sees each
            // guide once.
            final String keyForImg = buildUserKey(USER_KEY_PREFIX, AppComponent.obtain(this).getAppInfoBridge().getUserInfo().getUsername(), getResources().getResourceName(performer.getGuideImgRes()));
            if (!getPrefs().getBoolean(keyForImg, false))
            {
                showGuide(performer.getGuideImgRes());
            }
        }
    }


    /**
     * 生成记录用户某一种操作是否已经完成的键
     */
    public String buildUserKey(String key, String userName, String apiKey)
    {
        // Example: ("user_", "u1", "app:drawable/g") gives "user_u1_app:drawable/g".
        return key + userName + '_' + apiKey;
    }

    /**
     * Maps the percentage onto the 0.01 to 1.0 range the window accepts: 50 gives 0.5, 0 is raised
     * to 0.01, and 150 is capped at 1.0.
     */
    private void setBrightness(int brightness)
    {
        this.brightness = brightness;
        WindowManager.LayoutParams localLayoutParams = this.getWindow().getAttributes();
        float f1 = (float) brightness * 0.01F;
        localLayoutParams.screenBrightness = Math.max(0.01F, f1);
        localLayoutParams.screenBrightness = Math.min(1.0F, localLayoutParams.screenBrightness);
        this.getWindow().setAttributes(localLayoutParams);
    }

    /**
     * Callbacks from the settings popup opened by the toolbar menu.
     */
    private final OptionCallback settingListener = new OptionCallback()
    {
        @Override
        public void onOptionSelected(int brightness)
        {
            setBrightness(brightness);
        }

        @Override
        public void onReset()
        {
            // Flips fullscreen, applies it and saves it, so onCreate restores the same mode next
            // time.
            fullScreen = !fullScreen;
            setFullscreen(fullScreen);
            PreferenceUtils.saveBoolean(activity, "isFullScreenOpen", fullScreen);
        }

        @Override
        public void onScaleChanged(float textScale)
        {
            Topic3Activity.this.textScale = textScale;
            // Saved before fragments are updated, so later reads through getFontSize see the new
            // value.
            getPrefs().edit().putFloat(TEXT_SCALE_KEY, textScale).apply();
            updateFragmentTextScale();
        }

        @Override
        public void onDismiss()
        {
            // Toggles night mode by inverting the current state, then re-themes the screen.
            final boolean isReady = !isReady();
            nightModeHelper.setNightMode(isReady);
            applyTheme();
        }
    };

    private int textScaleToIndex(float textScale)
    {
        // 0.8 gives 0 and 1.0 gives 1; any other value, such as 1.2, gives 2. Exact float
        // comparison works only because the stored values are these same literals.
        return textScale == 0.8F ? 0 : textScale == 1F ? 1 : 2;
    }

    /**
     * Reads colorPrimaryDark from the theme in force, so it has to run again after every day/night
     * switch. Any exception is printed and ignored.
     */
    private void applyStatusBarColor()
    {
        try
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            final TypedValue typedValue = new TypedValue();
            getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
            window.setStatusBarColor(typedValue.data);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @SuppressLint("WrongThread")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The helper is set up and initialised before super.onCreate and setContentView, with its
        // state kept in the TopicConfig preferences.
        nightModeHelper = new NightModeHelper(this, R.style.tiku_page_day, R.style.tiku_page_night, new NightModeHelper.Store()
        {
            @Override
            public boolean load(Context context, @Nullable String s)
            {
                return getPrefs().getBoolean(NIGHT_MODE_KEY, false);
            }

            @Override
            public void save(Context context, @Nullable String s, boolean b)
            {
                getPrefs().edit().putBoolean(NIGHT_MODE_KEY, b).apply();
            }
        });
        nightModeHelper.init();
        setLightStatusBar(isLightStatusBar(this));
        applyStatusBarColor();
        fullScreen = PreferenceUtils.getBoolean(this, "isFullScreenOpen", false);
        setFullscreen(fullScreen);
        super.onCreate(savedInstanceState);
        // A new session begins unless the activity is being restored; a restored bundle without
        // the key also falls back to the current time.
        sessionId = savedInstanceState != null ? savedInstanceState.getLong(SESSION_ID_KEY, System.currentTimeMillis()) : System.currentTimeMillis();
        //添加模式
        final String modeClass = getIntent().getStringExtra(MODE_PERFORMER_KEY);
        try
        {
            // The extra must name a class with a public (AppCompatActivity, Bundle, TopicPageView)
            // constructor. Any failure, including a missing extra, becomes a RuntimeException and
            // stops the activity from starting.
            Class modeClass_ = Thread.currentThread().getContextClassLoader().loadClass(modeClass);
            Constructor constructor = modeClass_.getConstructor(androidx.appcompat.app.AppCompatActivity.class, Bundle.class, TopicPageView.class);
            constructor.setAccessible(true);
            performer = TopicWrapper.wrapPerformer((TopicModePerformer) constructor.newInstance(this, getIntent().getExtras(), TopicWrapper.wrapTopicView(this)));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        // Both serialize types must be non-null before the performer is handed to the view model.
        NullChecks.checkNotNull(performer.getTopicAnswerSerializeType());
        NullChecks.checkNotNull(performer.getDoTopicInfoSerializeType());
        // The view model outlives configuration changes, so a recreated activity reuses the topics
        // it has already loaded.
        viewModel = ViewModelProviders.of(this).get(TopicViewModel.class);
        viewModel.setPerformer(performer);
        viewModel.setStartTime(sessionId);
        // The layout must be in place before binding and initToolbar look up views; initToolbar
        // also reads the performer's title.
        setContentView(R.layout.tiku_activity_topic);
        ButterKnife.bind(this);
        initToolbar();
        viewModel.viewStateLiveData.observe(this, new Observer<StateFrameLayout.ViewState>()
        {
            @Override
            public void onChanged(@Nullable StateFrameLayout.ViewState state)
            {
                if (state != null)
                {
                    // EMPTY is shown a second time, now with the performer's message.
                    mChangingFaces.showViewState(state);
                    if (state == StateFrameLayout.ViewState.EMPTY)
                    {
                        //显示为空的时候的数据
                        mChangingFaces.showViewState(state, performer.getEmptyMessage(), null);
                    }
                }
            }
        });
        viewModel.topicListLiveData.observe(this, new Observer<List<TopicEntity>>()
        {
            @Override
            public void onChanged(@Nullable List<TopicEntity> topicEntities)
            {
                //忽略掉空值带来的处理
                if (topicEntities != null)
                {
                    setupContent();
                }
            }
        });
        //页面处理
        performer.onHostCreate();
        viewModel.loadTopics();
    }

    /**
     * @return 是否使用浅色状态栏
     */
    public boolean isLightStatusBar(Context context)
    {
        // Reads tiku_light_state_bar from the current theme and treats a missing attribute as
        // true; the TypedArray is recycled after use.
        TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.tiku_light_state_bar});
        boolean result = a.getBoolean(0, true);
        a.recycle();
        return result;
    }

    private void initToolbar()
    {
        this.toolbar = (Toolbar) this.findViewById(R.id.toobar_topic3);
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Topic3Activity.this.onBackPressed();
            }
        });
        //这三条不能少
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.topic_activity_menu);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                // Any menu item opens the settings popup, filled with the current fullscreen,
                // night, brightness and scale-index values.
                new TopicSettingPopupWindow(activity, settingListener).showSettings(toolbar, fullScreen, isReady(), brightness, textScaleToIndex(getFontSize()));
                return false;
            }
        });
        toolbar.setTitle(performer.getTitle());
        mChangingFaces.setOnReloadListener(new StateFrameLayout.OnReloadListener()
        {
            @Override
            public void onReload(View view)
            {
                viewModel.loadTopics();
            }
        });
        // The pager does not save its own position; the position comes back from DoTopicInfo in
        // setupContent.
        mViewPager.setSaveEnabled(false);
        // Removing before adding keeps the listener registered only once.
        mViewPager.removeOnPageChangeListener(pageChangeListener);
        mViewPager.addOnPageChangeListener(pageChangeListener);
    }

    private void showGuide(@DrawableRes final int guideResId)
    {
        // Posted so the views are laid out before the popup is placed.
        functionContainer.post(new Runnable()
        {
            @Override
            public void run()
            {
                int[] location = new int[2];
                {
                    toolbar.getLocationOnScreen(location);
                }

                // An existing popup is reused, and one that is already showing is not shown again.
                if (guidePopup == null)
                {


                    guidePopup = new GuidePopupWindow(activity);
                    guidePopup.setOnDismissListener(new PopupWindow.OnDismissListener()
                    {
                        @Override
                        public void onDismiss()
                        {
                            // Dismissal marks this guide as seen for the user and clears the
                            // field, so a later call creates a new popup.
                            String key = buildUserKey(USER_KEY_PREFIX, AppComponent.obtain(Topic3Activity.this).getAppInfoBridge().getUserInfo().getUsername(), getResources().getResourceName(guideResId));
                            getPrefs().edit().putBoolean(key, true).apply();
                            guidePopup = null;
                        }
                    });
                }
                if (guidePopup != null && !guidePopup.isShowing())
                {
                    guidePopup.showGuideImage(functionContainer, guideResId);
                }

            }
        });


    }


    @Override
    public void scrollToPosition(int position, int answerStatus)
    {
        // Passes answerStatus to the fragment the adapter holds for position if it implements
        // TopicViewListener; nothing happens otherwise.
        Fragment fragment = pagerAdapter.getFragment(position);
        if (fragment instanceof TopicViewListener)
        {
            TopicViewListener viewListener = (TopicViewListener) fragment;
            viewListener.setAnswerStatus(answerStatus);
        }
    }

    @Override
    public DoTopicInfo getDoTopicInfo()
    {
        return viewModel.doTopicInfo;
    }

    @Override
    public void saveDoTopicInfo(DoTopicInfoSerializeType serializeType, String doTopicInfoJson)
    {
        UserProvider.UserInfo2 userInfo2 = AppComponent.obtain(this).getAppInfoBridge().getUserInfo();
        DoTopicInfo doTopicInfo = DoTopicInfo.objectFromData(doTopicInfoJson);
        // Stored per username and info id together with the serialize type; insertOrReplace makes
        // a later save overwrite an earlier one.
        EverstarDatabaseHelper.getInstance(this).getDoTopicInfoStore().insertOrReplace(userInfo2.getUsername(), doTopicInfo.getId(), serializeType, doTopicInfo);
    }

    @Override
    public void onPause2()
    {

    }

    @Override
    public void saveAnswer(TopicAnswerSerializeType type, String answerJson)
    {
        // Expects a JSON array of AnswerBean objects.
        List<AnswerBean> answers = new Gson().fromJson(answerJson, new TypeToken<List<AnswerBean>>() {}.getType());
        EverstarDatabaseHelper.getInstance(this).getTopicAnswerDao().insertAnswers(answers, type, null, false);
    }




    @Override
    public void updateEntity(int position, TopicEntity newEntity, int sheetType)
    {
        viewModel.saveAnswer(newEntity);

        // A result of 0 from the performer moves the pager smoothly to the next page; any other
        // result marks the current entity through setSwipeEnabled.
        if (performer.onOptionClick(position) == 0)
        {
            setNoteState(getCurrentPosition() + 1, true);
        }
        else
        {
            setSwipeEnabled(true);
        }

    }

    /**
     * Re-applies everything that depends on the theme after a day/night switch: status bar,
     * navigation icon, title colour and menu.
     */
    private void applyTheme()
    {
        setLightStatusBar(isLightStatusBar(this));
        applyStatusBarColor();
        toolbar.setNavigationIcon(getResources().getDrawable(resolveThemeAttribute(R.attr.navigationIconCustom).resourceId));
        toolbar.setTitleTextColor(resolveThemeAttribute(R.attr.timerTextColor).data);
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.topic_activity_menu);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                new TopicSettingPopupWindow(activity, settingListener).showSettings(toolbar, fullScreen, isReady(), brightness, textScaleToIndex(getFontSize()));
                return false;
            }
        });
        // Only in the CONTENT state, where setupContent has created pagerAdapter.
        if (viewModel.viewStateLiveData.getValue() == StateFrameLayout.ViewState.CONTENT)
        {
            this.performer.onDayNightModeChange(isReady());
            SparseArray<Fragment> fragmentSparseArray = this.pagerAdapter.getFragments();


            //回调每一个item页面
            for (int i = 0; i < fragmentSparseArray.size(); ++i)
            {
                Fragment fragment = fragmentSparseArray.valueAt(i);
                if (fragment instanceof TopicViewListener)
                {
                    //设置日夜间模式
                    Topic3Activity.this.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
                    Topic3Activity.this.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
                }
            }
        }
    }

    TypedValue resolveThemeAttribute(int attrId)
    {
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(attrId, typedValue, true);
        return typedValue;
    }

    /**
     * Only fragments currently held by the adapter get the new scale; nothing is done before
     * pagerAdapter exists.
     */
    private void updateFragmentTextScale()
    {
        if (this.pagerAdapter == null)
        {
            return;
        }
        SparseArray<Fragment> fragmentSparseArray = this.pagerAdapter.getFragments();

        for (int i = 0; i < fragmentSparseArray.size(); ++i)
        {
            Fragment fragment = fragmentSparseArray.valueAt(i);
            if (fragment instanceof TopicViewListener)
            {
                ((TopicViewListener) fragment).setTextSize(textScale);
            }
        }
    }



    private SharedPreferences getPrefs()
    {
        // One private preferences file holds night mode, text scale and guide flags for every
        // user.
        return getSharedPreferences("TopicConfig", Context.MODE_PRIVATE);
    }

    @Override
    public void onBackPressed()
    {
        // The performer may consume the back press; only when it returns false does the activity
        // handle it.
        if (!performer.onBackPressed())
        {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        performer.onHostDestroy();

    }

    @Override
    protected void onPause()
    {
        super.onPause();
        performer.onHostPause();
        // Progress is saved on every pause, which covers the activity finishing as well as going
        // to the background.
        viewModel.saveProgress();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        performer.onHostResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // fragment 状态不保存
        outState.putParcelable(FRAGMENTS_STATE_KEY, null);
        outState.putLong(SESSION_ID_KEY, sessionId);
    }

    /**
     * Records the page in the view model and hands the performer that page's entity; the position
     * must index into the entity list.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener()
    {
        @Override
        public void onPageSelected(int position)
        {
            viewModel.setCurrentPosition(position);
            performer.onPageSelected(position, getEntities().get(position));
        }
    };

    @Override
    public void onPageChanged()
    {
        viewModel.restartTopics();
    }
}
