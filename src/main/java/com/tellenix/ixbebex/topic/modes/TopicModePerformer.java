/*
 * Defines the hooks a question mode supplies to its host page: question ids, answers, gif and
 * audio maps, titles, top and bottom views, serialization types, plus lifecycle callbacks. It
 * keeps the activity as context and the host page, along with a synchronized list of page-change
 * listeners. That list is cleared at the start of each load and on destroy, and notified on every
 * onPageSelected. Helpers wire the bottom buttons: favorite toggling registers as a page listener,
 * recite toggling flips the shared reciteEnable flag, and topic card setup is passed to the host's
 * performer. startTopicPage launches the question activity with the performer's class name and
 * arguments.
 */
package com.tellenix.ixbebex.topic.modes;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import checks.NullChecks;

import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.ToastUtils;
import com.tellenix.ixbebex.topic.TopicDataHelper;
import com.tellenix.ixbebex.topic.TopicPageView;
import com.tellenix.ixbebex.topic.Topic3Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 做题模式
 */

public abstract class TopicModePerformer {

    /**
     * Return codes of onOptionClick: 0 moves to the next question, 1 reveals the current answer.
     */
    public static final int HANDLE_OPTIONS_CLICK_GOTO_NEXT = 0;
    public static final int HANDLE_OPTIONS_CLICK_SHOW_ANSWER = 1;
    /**
     * Cleared by onStartLoadData, which is marked for a worker thread, and filled by button setup,
     * so the list is synchronized.
     */
    private final List<OnTopicPageChangeListener> mOnTopicPageChangeListeners = Collections.synchronizedList(new ArrayList<OnTopicPageChangeListener>());
    /**
     * Shared recite toggle, false at start, flipped only by the read button set up in
     * setupReadButton.
     */
    boolean reciteEnable = false;
    protected final AppCompatActivity mActivity;
    public final TopicPageView topicPageHost;

    /**
     * @param appCompatActivity 作为context对象
     * @param arguments         页面参数
     * @param topicPageHost     {@link TopicPageView}
     */
    public TopicModePerformer(AppCompatActivity appCompatActivity, Bundle arguments, TopicPageView topicPageHost) {
        // Only the activity is required to be non-null; the host is stored unchecked and the
        // arguments are not kept by this base class.
        NullChecks.checkNotNull(appCompatActivity);
        this.mActivity = appCompatActivity;
        this.topicPageHost = topicPageHost;
    }

    private void notifyOnPageSelectedChange(int position, TopicEntity entity) {
        for (OnTopicPageChangeListener onTopicPageChangeListener : mOnTopicPageChangeListeners) {
            onTopicPageChangeListener.onPageChanged(position, entity);
        }
    }

    protected static void startTopicPage(Context context, Bundle arguments, Class<? extends TopicModePerformer> performer) {
        Intent intent = new Intent(context, Topic3Activity.class);
        intent.putExtra("topic_mode_performer", performer.getName());
        // Arguments are merged after the class name, so a key named topic_mode_performer in them
        // would replace it.
        intent.putExtras(arguments);
        context.startActivity(intent);
    }

    @WorkerThread
    public void doRestartOnIoThread() throws Exception {
    }

    @Nullable
    @WorkerThread
    public abstract List<AnswerBean> downloadAnswer() throws Exception;

    /**
     * 是否允许重新拉取数据
     *
     * @return true/false 默认为false
     */
    public boolean enableReStart() {
        return false;
    }

    protected final View findViewByLayout(ViewGroup parent, @LayoutRes int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @NonNull
    public abstract View getBottomFunctionViews(ViewGroup parent);

    public abstract String getCharpterId();

    public final Context getContext() {
        return mActivity;
    }

    protected final TopicEntity getCurrentTopicEntity() {
        // Indexes the host's list by its current position, so the list must be non-empty and the
        // position in range.
        return topicPageHost.getEntities().get(topicPageHost.getCurrentPosition());
    }

    public ShowAnswerType getDefaultShowAnswerType() {
        return ShowAnswerType.SHOW_NONE;
    }

    @WorkerThread
    @NonNull
    public abstract DoTopicInfoSerializeType getDoTopicInfoSerializeType();

    public String getEmptyMessage() {
        return "题目找不到了 点击重试";
    }

    public abstract Map<String, String> getGifUrlMap();

    @DrawableRes
    public int getGuideImgRes() {
        return -1;
    }

    protected List<OnTopicPageChangeListener> getOnTopicPageChangeListeners() {
        return mOnTopicPageChangeListeners;
    }

    public abstract Map<String, String> getQuestionIdAudioIdMap();

    @WorkerThread
    public abstract String getQuestionIds() throws Exception;

    @Nullable
    public abstract String getSerializeId();

    @Nullable
    public CharSequence getTitle() {
        return null;
    }

    @Nullable
    public View getTopView(ViewGroup parent) {
        return null;
    }

    @WorkerThread
    @NonNull
    public abstract TopicAnswerSerializeType getTopicAnswerSerializeType();

    @NonNull
    public abstract TopicCardType getTopicCardType();

    protected final int getTopicCount() {
        // A null or empty list counts as 0 questions.
        if (CollectionUtils.isEmpty(topicPageHost.getEntities())) {
            return 0;
        } else {
            return topicPageHost.getEntities().size();
        }
    }

    @Nullable
    public Comparator<TopicEntity> getTopicEntityComparator() {
        return null;
    }

    public void onAfterRestart() {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onDayNightModeChange(boolean isNightMode) {
    }

    @UiThread
    @CallSuper
    public void onFinishLoadData() {
    }

    @CallSuper
    public void onHostCreate() {
    }

    @CallSuper
    public void onHostDestroy() {
        // Drops the listeners, which hold views and this performer, when the host is destroyed.
        getOnTopicPageChangeListeners().clear();
    }

    /**
     * 暂停
     */
    @CallSuper
    public void onHostPause() {
    }

    /**
     * 恢复
     */
    @CallSuper
    public void onHostResume() {
    }

    protected void onLastTopicOptionClick() {
    }

    @HandleOptionsClickResult
    @CallSuper
    public int onOptionClick(int topicCount) {
        // Compares the argument with the last index: with 5 questions, an argument of 4 triggers
        // onLastTopicOptionClick. Subclasses call this first and then return their own code.
        if (topicCount == getTopicCount() - 1) {
            onLastTopicOptionClick();
        }
        return HANDLE_OPTIONS_CLICK_GOTO_NEXT;
    }

    /**
     * 页面切换回调
     *
     * @param currentPosition 切换的索引
     * @param preEntity       题目entity
     */
    @CallSuper
    public void onPageSelected(int currentPosition, TopicEntity preEntity) {
        // Every registered listener sees each page change, in the order they were added.
        notifyOnPageSelectedChange(currentPosition, preEntity);
    }

    protected void onSetupTopicCardButton(View view) {
    }

    @WorkerThread
    @CallSuper
    public void onStartLoadData() {
        //清除监听列表，避免重复监听
        getOnTopicPageChangeListeners().clear();
    }

    public Map<String, ChaperInfoNew.ListBean> queryChapterInfo(List<TopicEntity> list) {
        // Default chapter lookup built from the loaded entities; chapter-based modes can replace
        // it with their own data.
        return TopicDataHelper.loadChapterInfo(mActivity, list);
    }

    protected final void setupCollectionButton(View collectionView) {
        // Ignores both arguments and reads the current entity, which lets the click handler below
        // reuse it with dummy values to refresh the selected state.
        final OnTopicPageChangeListener l = new OnTopicPageChangeListener() {
            @Override
            public void onPageChanged(int currentPosition, TopicEntity entity) {
                collectionView.setSelected(getCurrentTopicEntity().isMyFavorite());
            }
        };
        collectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isMyFavorite = getCurrentTopicEntity().isMyFavorite();
                //取反收藏属性
                getCurrentTopicEntity().setMyFavorite(!isMyFavorite);
                // The entity is flipped first, then handed to the host's serialize callback with
                // the new value.
                topicPageHost.getSerializeCallback().onFavoriteToggled(getCurrentTopicEntity());
                l.onPageChanged(0, null);
            }
        });
        getOnTopicPageChangeListeners().add(l);
    }

    /**
     * 设置背题按钮
     *
     * @param readView       背题按钮
     * @param l              背题的监听回调 ，由外部设置 false:正常模式 ，true ：背题
     * @param showAnswerType 关闭背题时的答案显示方式
     */
    protected final void setupReadButton(
            View readView
            , @Nullable final CompoundButton.OnCheckedChangeListener l
            , final ShowAnswerType showAnswerType) {
        readView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips the shared flag and mirrors it in the view's selected state. When on, all
                // answers show; when off, the given type applies, e.g. SHOW_ONLY_HAVE_ANSWER in
                // practice.
                v.setSelected(reciteEnable = !reciteEnable);
                topicPageHost.showAnswer(reciteEnable ? ShowAnswerType.SHOW_ALL : showAnswerType);
                if (l != null) {
                    // No CompoundButton exists here, so the listener receives null as its button.
                    l.onCheckedChanged(null, reciteEnable);
                }
                if (reciteEnable) {
                    ToastUtils.show("开启背题模式后，直接显示全部答案", true);
                }
            }
        });
        // A freshly built button starts in the current shared state, so a rebuilt bottom bar keeps
        // recite on if it was on.
        readView.setSelected(reciteEnable);
    }

    protected final void setupTopicCardButton(View topicCardButton) {
        // Goes through whichever performer the host reports, letting that mode decorate the card
        // button.
        topicPageHost.getModePerformer().onSetupTopicCardButton(topicCardButton);
    }

    /**
     * 是否显示的题目正确错误角标
     *
     * @return true/false
     */
    public boolean showTopicWrongIndicatorView() {
        return false;
    }

    public enum ShowAnswerType {
        /**
         * 显示所有（包括对错）
         */
        SHOW_ALL,
        /**
         * 如果有记录，根据记录显示
         */
        SHOW_ONLY_HAVE_ANSWER,
        /**
         * 不显示
         */
        SHOW_NONE
    }

    public enum TopicCardType {
        /**
         * 根据条目是否作答显示不同的颜色
         */
        SHOW_ANSWER_OR_NOT,
        /**
         * 直接显示对错
         */
        SHOW_RIGHT_OR_WRONG,
        /**
         * 固定颜色显示
         */
        SHOW_ONLY,
        /**
         * 显示错题状态
         */
        SHOW_WRONG_STATE
    }

    /**
     * Marks int results that use the HANDLE_OPTIONS_CLICK constants; it declares no members,
     * target or retention.
     */
    public @interface HandleOptionsClickResult {

    }

    public interface OnTopicPageChangeListener {

        void onPageChanged(int currentPosition, TopicEntity entity);

    }

}
