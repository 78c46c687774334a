/*
 * Wraps another TopicModePerformer so that one mode's behaviour runs through a second object that
 * also keeps its own base-class state. Lifecycle and event hooks run the base implementation on
 * this wrapper first and then the same hook on the delegate. Query methods such as titles, ids,
 * views, maps and serialize types skip the base class and return the delegate's answer unchanged.
 * The wrapper is built from the delegate's activity and page host, so both objects act on the same
 * screen.
 */
package com.tellenix.ixbebex.topic.modes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.View;
import android.view.ViewGroup;

import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 代理{@link TopicModePerformer}
 */

public class DelegatingTopicModePerformer extends TopicModePerformer {
    /**
     * Receives the forwarded calls; set once in the constructor and never replaced.
     */
    private final TopicModePerformer delegate;

    public DelegatingTopicModePerformer(TopicModePerformer delegate) {
        // Takes the delegate's activity and page host and passes a null bundle, so the wrapper's
        // base state gets no launch arguments of its own. The delegate must already be
        // constructed, since its fields are read here.
        super(delegate.mActivity, null, delegate.topicPageHost);
        this.delegate = delegate;
    }

    @Override
    public void doRestartOnIoThread() throws Exception {
        super.doRestartOnIoThread();
        // The wrapper's base restart runs before the delegate's. If the base call throws, the
        // delegate's restart does not run and the exception propagates to the caller.
        delegate.doRestartOnIoThread();
    }

    @Override
    public void onHostCreate() {
        super.onHostCreate();
        delegate.onHostCreate();
    }

    @Override
    public void onHostResume() {
        super.onHostResume();
        delegate.onHostResume();
    }

    @Override
    public void onHostPause() {
        super.onHostPause();
        delegate.onHostPause();
    }

    @Override
    public void onHostDestroy() {
        super.onHostDestroy();
        delegate.onHostDestroy();
    }

    @Override
    public void onStartLoadData() {
        super.onStartLoadData();
        delegate.onStartLoadData();
    }

    @Override
    public void onFinishLoadData() {
        super.onFinishLoadData();
        delegate.onFinishLoadData();
    }

    @Override
    protected List<OnTopicPageChangeListener> getOnTopicPageChangeListeners() {
        // Only the delegate's listener list is returned; the base implementation is not consulted.
        return delegate.getOnTopicPageChangeListeners();
    }

    @Override
    public int getGuideImgRes() {
        return delegate.getGuideImgRes();
    }

    @Override
    protected void onSetupTopicCardButton(View rootView) {
        // Card button setup is left wholly to the delegate, and the base version does not run for
        // this wrapper.
        delegate.onSetupTopicCardButton(rootView);
    }

    @Override
    public String getEmptyMessage() {
        return delegate.getEmptyMessage();
    }

    @Nullable
    @Override
    public View getTopView(ViewGroup parent) {
        return delegate.getTopView(parent);
    }

    @NonNull
    @Override
    public View getBottomFunctionViews(ViewGroup parent) {
        return delegate.getBottomFunctionViews(parent);
    }

    @Override
    public Map<String, String> getGifUrlMap() {
        return delegate.getGifUrlMap();
    }

    @Override
    public Map<String, String> getQuestionIdAudioIdMap() {
        return delegate.getQuestionIdAudioIdMap();
    }

    @Override
    @NonNull
    public TopicAnswerSerializeType getTopicAnswerSerializeType() {
        return delegate.getTopicAnswerSerializeType();
    }

    @Override
    @NonNull
    public DoTopicInfoSerializeType getDoTopicInfoSerializeType() {
        return delegate.getDoTopicInfoSerializeType();
    }

    @Override
    public void onPageSelected(int position, TopicEntity topicEntity) {
        super.onPageSelected(position, topicEntity);
        delegate.onPageSelected(position, topicEntity);
    }

    @Override
    protected void onLastTopicOptionClick() {
        super.onLastTopicOptionClick();
        delegate.onLastTopicOptionClick();
    }

    @Override
    public boolean enableReStart() {
        return delegate.enableReStart();
    }

    @Override
    public void onAfterRestart() {
        super.onAfterRestart();
        delegate.onAfterRestart();
    }

    @Override
    public int onOptionClick(int option) {
        // The base call still runs for its side effects, but its int result is dropped. The caller
        // sees only the delegate's return value.
        super.onOptionClick(option);
        return delegate.onOptionClick(option);
    }

    @Override
    public void onDayNightModeChange(boolean dayNight) {
        super.onDayNightModeChange(dayNight);
        delegate.onDayNightModeChange(dayNight);
    }

    @Override
    public boolean showTopicWrongIndicatorView() {
        return delegate.showTopicWrongIndicatorView();
    }

    @Override
    public Map<String, ChaperInfoNew.ListBean> queryChapterInfo(List<TopicEntity> topicEntityList) {
        return delegate.queryChapterInfo(topicEntityList);
    }

    @Nullable
    @Override
    public String getCharpterId() {
        return delegate.getCharpterId();
    }

    @Override
    public boolean onBackPressed() {
        // Back handling goes only to the delegate, and its boolean is returned as is.
        return delegate.onBackPressed();
    }

    @Nullable
    @Override
    public String getSerializeId() {
        return delegate.getSerializeId();
    }

    @NonNull
    @Override
    public TopicCardType getTopicCardType() {
        return delegate.getTopicCardType();
    }

    @Override
    public ShowAnswerType getDefaultShowAnswerType() {
        return delegate.getDefaultShowAnswerType();
    }

    @Nullable
    @Override
    public List<AnswerBean> downloadAnswer() throws Exception {
        // Exceptions from the delegate's download pass straight through to the caller.
        return delegate.downloadAnswer();
    }

    @Override
    public String getQuestionIds() throws Exception {
        return delegate.getQuestionIds();
    }

    @Nullable
    @Override
    public Comparator<TopicEntity> getTopicEntityComparator() {
        return delegate.getTopicEntityComparator();
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return delegate.getTitle();
    }
}
