/*
 * Shows one question as a page of a pager and handles what the user does on it. onCreate reads the
 * page index from the arguments and takes that TopicEntity from the hosting activity, which must
 * implement TopicPageView. onViewCreated then builds the option view, the question text with its
 * type badge, the statistics and the answer panel. After that the host drives the page through the
 * TopicViewListener methods (text size, answer panel, wrong-set status). Taps go through onClick
 * to the note dialog, the comments page, error feedback or audio playback. Notes are saved or
 * deleted through the host's serialize callback, and the change is copied into topic and
 * mTvMyNote.
 */
package com.tellenix.ixbebex.topic;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.tellenix.DBdefine.tables.TopicWrongSetTable.WrongSetStatus;
import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.db.FavoriteTopicInfo;
import com.tellenix.bean.db.TopicWrongBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.func.image.ImageBrowserActivity;
import com.tellenix.global.AppProductManager;
import com.tellenix.contract.util.InfiniteAsyncTask;
import com.tellenix.net.async.ProgressAsyncTask;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.ui.activity.LoginPromptGuard;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.util.LogUtils;
import com.tellenix.util.NetUtil;
import com.tellenix.util.ToastUtils;

import org.apache.commons.lang3.StringUtils;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TopicCellFragment extends BaseFragment implements TopicViewListener {
    private static final String TAG = "TopicCellFragment";

    @BindView(R.id.tv_topic)
    TextView mTvTopic;
    @BindView(R.id.iv_gif)
    ImageView ivGif;

    @BindView(R.id.ll_topic_main)
    LinearLayout mLlTopicMain;
    // 星级评定
    @BindView(R.id.ratingbar)
    AppCompatRatingBar mAppCompatRatingBar;
    // 正确答案
    @BindView(R.id.tv_true_answer)
    TextView mTvTrueAnswer;
    // 我的答案
    @BindView(R.id.tv_my_answer)
    TextView mTvMyAnswer;
    // 收藏次数
    @BindView(R.id.tv_collect_count)
    TextView mTvCollectCount;
    // 错误率
    @BindView(R.id.tv_wrong_rate)
    TextView mTvWrongRate;
    // 解析
    @BindView(R.id.analyse)
    TextView mAnalyse;
    // 解析结果
    @BindView(R.id.tv_analysis)
    TextView mTvAnalysis;
    // 添加笔记
    @BindView(R.id.tv_addnote)
    TextView mTvAddnote;
    // 我的笔记
    @BindView(R.id.tv_my_note)
    TextView mTvMyNote;

    @BindView(R.id.btn_feedback_error)
    TextView mBtnFeedbackError;
    // 下面的工具界面
    @BindView(R.id.ll_down)
    LinearLayout mLlDown;

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    @BindView(R.id.topic_wrong_indicator)
    TopicWrongIndicatorView mTopicWrongIndicator;

    @BindView(R.id.ll_answer)
    RelativeLayout mLlAnswer;

    @BindView(R.id.iv_answer_status)
    ImageView mIvAnswerStatus;

    @BindView(R.id.tv_voice_parsing)
    ImageView tvVoiceParsing;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound
     * view fields, so those fields are only usable between the two.
     */
    private Unbinder unbinder;

    /**
     * The hosting activity. It is set in onCreate, supplies the entity list, font size, mode and
     * callbacks, and receives answer submissions.
     */
    private TopicPageView host;
    private TopicEntity topic;
    /**
     * Position of topic in host.getEntities(). It is also sent back to host.updateEntity when an
     * answer is submitted.
     */
    private int pageIndex;
    /**
     * Created in onAttach, or again in onCreateView if onDestroyView released it, so it may be
     * null outside a live view.
     */
    private TopicTextParser htmlRenderer;
    /**
     * The badge for the question type drawn on mTvTopic. It is null until initView runs, and
     * setTextSize relies on it.
     */
    private CharBadgeDrawable titleHelper;
    /**
     * Taken from topic.topicStatInfo. When it is null, bindStats hides the statistics views and
     * onCommentsClick fetches the feed id over the network.
     */
    @Nullable
    private ChaperInfoNew.ListBean statInfo;
    /**
     * Built in initView. setTextSize, setNightMode and setAutoNext all call into it, so they need
     * initView to have finished.
     */
    private OptionViewFactory answerView;

    /**
     * The dialog only opens through LoginPromptGuard.runIfLoggedIn, and the Runnable runs only
     * when the guard allows it.
     */
    private void showNoteDialog() {
        LoginPromptGuard.runIfLoggedIn(getContext(), new Runnable() {
            @Override
            public void run() {
                View view = View.inflate(getContext(), R.layout.edittext_note, null);
                final EditText noteEditText = (EditText) view.findViewById(R.id.edit_text);
                noteEditText.setText(topic.getMyNote());
                noteEditText.setHint(R.string.remindAddNote);
                // Puts the cursor at the end of the existing note. A null or empty note gives 0,
                // and a note "abc" gives 3.
                final int position = TextUtils.isEmpty(topic.getMyNote()) ? 0 : topic.getMyNote().length();
                noteEditText.setSelection(position);
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setCancelable(true)
                        .setView(view)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String note = noteEditText.getText().toString();
                                // An empty note is never saved here, because the positive button
                                // is disabled while the text is empty.
                                if (!TextUtils.isEmpty(note)) {
                                    // 保存笔记
                                    saveFavorite(note);
                                    Toast.makeText(getContext(), R.string.notesHaveSave, Toast.LENGTH_SHORT).show();
                                    //保存笔记后，需要更新当前topicEntity
                                    topic.setMyNote(note);
                                    mTvMyNote.setText(note);
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .setNeutralButton(R.string.delete, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //清空笔记
                                host.getSerializeCallback().onNoteDeleted(topic.getQuestionId());
                                Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                                topic.setMyNote("");
                                mTvMyNote.setText(null);
                            }
                        }).show();
                // Dialog buttons only exist after show(), so this lookup has to follow it. OK
                // starts disabled even when a note is prefilled, so it stays off until the user
                // edits the text.
                Button btn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                btn.setEnabled(false);
                btn.setTextColor(getResources().getColorStateList(R.color.selected_blue_if_enalbe_gray));
                noteEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // Enables OK whenever the field holds at least one character, and disables it
                    // again when the field is cleared.
                    @Override
                    public void afterTextChanged(Editable s) {
                        btn.setEnabled(!TextUtils.isEmpty(s));
                    }
                });
            }
        });
    }

    /**
     * requireContext throws if the fragment is no longer attached, for example when the feed-id
     * request finishes after the page is gone.
     */
    private void openCommentPage(String feedId) {
        AppComponent appComponent = AppComponent.obtain(requireContext());
        appComponent.getPageNavigator().startCommentPage(requireContext(), feedId);
    }

    /**
     * Fills the statistics row, renders the analysis and then binds the answer panel.
     */
    private void bindStats() {
        if (statInfo != null) {
            // A difficulty of 0 leaves the rating at its layout default. Otherwise it is rounded,
            // so 3.6 shows as 4 stars.
            if (statInfo.getDifficulty() != 0) {
                mAppCompatRatingBar.setRating(Math.round(statInfo.getDifficulty()));
            }
            mTvCollectCount.setText(MessageFormat.format("共{0}人收藏本题", statInfo.getFavorites()));
            // Prevents division by zero: with no attempts recorded, the wrong-rate text is
            // cleared.
            if (statInfo.getDos() != 0) {
                // Example: 3 wrongs out of 8 attempts gives 37.5, shown as "37.5". The "#.0"
                // pattern has no forced integer digit, so 0.5 prints as ".5" and 0 prints as ".0".
                float wrongRate = (statInfo.getWrongs() * 100.0f) / statInfo.getDos();
                DecimalFormat decimalFormat = new DecimalFormat("#.0");
                mTvWrongRate.setText(MessageFormat.format("错误率 {0}%", decimalFormat.format(wrongRate)));
            } else {
                mTvWrongRate.setText(null);
            }
        } else {
            // Without statistics, the rating, favourite count and wrong rate are hidden instead of
            // showing defaults.
            mAppCompatRatingBar.setVisibility(View.GONE);
            mTvCollectCount.setVisibility(View.GONE);
            mTvWrongRate.setVisibility(View.GONE);
        }
        mTvAnalysis.setTextIsSelectable(true);
        htmlRenderer.setTopicText(mTvAnalysis, topic.getAnalysis(), true);
        /*
          正确答案绑定
         */
        bindAnswers();
    }

    /**
     * The index stored here is the key onCreate uses to look up the entity in the host's list.
     */
    public static TopicCellFragment newInstance(int argIndex) {
        Bundle args = new Bundle();
        args.putInt("index", argIndex);
        TopicCellFragment fragment = new TopicCellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs the request inside a ProgressAsyncTask. Any failure, such as a network error, an
     * unparsable body or a missing "feedId", returns null, and onPostExecute turns that into a
     * toast.
     */
    private void fetchFeedIdAndOpen() {
        InfiniteAsyncTask<Void, Void, String> task = new ProgressAsyncTask<Void, Void, String>(getContext(), null) {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    String url = ApiUrls.getTopicFeedUrl(topic.getQuestionId() + "", AppProductManager.getCurrentProduct().getProductServerPort());
                    // 先清除缓存，再从网络获取
                    NetUtil.getDefaultInstance().removeCache(NetUtil.CacheType.NetFirst, url);
                    String string = NetUtil.getDefaultInstance().requestString(NetUtil.CacheType.NetFirst, url);
                    JSONObject jsonObject = new JSONObject(string);
                    return jsonObject.getString("feedId");
                } catch (Exception e) {
                    LogUtils.errorByClass(TopicCellFragment.class, e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String feedId) {
                if (!TextUtils.isEmpty(feedId)) {
                    openCommentPage(feedId);
                } else {
                    ToastUtils.show("网络错误，请稍后试试", Toast.LENGTH_SHORT);
                }
            }
        };

        task.startWork();
        // Registering the task with the request manager lets it be cancelled together with the
        // fragment's other requests.
        getRequestManager().addCancelable(task);
    }

    /**
     * The first call stores the view's original size in sp under the R.id.textStemSize tag. Later
     * calls scale from that base, so factors do not compound. For example, 16sp with factor 1.25
     * gives 20sp, and a later factor of 1.0 brings it back to 16sp.
     */
    private void scaleText(TextView textView, float scale) {
        int key = R.id.textStemSize;
        // 首次记录原始字号（sp），之后按比例缩放
        if (((Float) textView.getTag(key)) == null) {
            textView.setTag(key, textView.getTextSize() / textView.getResources().getDisplayMetrics().scaledDensity);
        }
        textView.setTextSize(((Float) textView.getTag(key)) * scale);
    }

    private void bindAnswers() {
        // The prefix label plus its space is 5 characters, so every span from index 5 styles only
        // the answer text. The size span is 23 dip because the second argument is true.
        SpannableString spannableString = new SpannableString("正确答案 " + topic.getRightAnswer());
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tiku_right_option)), 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(23, true), 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTrueAnswer.setText(spannableString);

        SpannableString spannable = new SpannableString("我的答案 " + topic.getUserAnswer());
        spannable.setSpan(new AbsoluteSizeSpan(23, true), 5, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The status icon is shown first and hidden again below if the user has not answered.
        mIvAnswerStatus.setVisibility(View.VISIBLE);
        // Compares plain strings, so getRightAnswer() must not be null. Equal answers get the
        // correct-colour styling, and anything else gets the wrong-colour styling.
        if (topic.getRightAnswer().equals(topic.getUserAnswer())) {
            mLlAnswer.setBackgroundResource(R.color.tiku_my_answer_right_bg);
            mIvAnswerStatus.setImageResource(R.drawable.ic_answer_right);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tiku_right_option)), 5, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            mLlAnswer.setBackgroundResource(R.color.tiku_my_answer_wrong_bg);
            mIvAnswerStatus.setImageResource(R.drawable.ic_answer_wrong);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tiku_wrong_option)), 5, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        mTvMyAnswer.setText(spannable);

        // With no user answer, the "my answer" line and the status icon are hidden, and the
        // background is reset to the correct-answer colour whatever the comparison picked.
        if (!topic.userHasAnswer()) {
            mTvMyAnswer.setVisibility(View.GONE);
            mLlAnswer.setBackgroundResource(R.color.tiku_my_answer_right_bg);
            mIvAnswerStatus.setVisibility(View.GONE);
        } else {
            mTvMyAnswer.setVisibility(View.VISIBLE);
        }

        // For UI type 2 the whole answer panel is hidden, overriding the visibility set above.
        if (topic.getUiType() == 2) {
            mTvMyAnswer.setVisibility(View.GONE);
            mTvTrueAnswer.setVisibility(View.GONE);
            mLlAnswer.setVisibility(View.GONE);
        }

        // bindAnswers runs both from setNightMode and from bindStats, so it is written to be safe
        // to call repeatedly.
        mTvMyNote.setText(topic.getMyNote());
    }

    /**
     * Builds the whole page. The order matters: the option view and the title badge must exist
     * before setTextSize runs at the end.
     */
    private void initView() {
        LogUtils.debug("right_answer", "第$n题，正确答案是$o".replace("$n", String.valueOf(pageIndex)).replace("$o", topic.getRightAnswer()));
        answerView = new OptionViewFactory(
                requireContext(),
                topic, host.isReady(),
                htmlRenderer,
                new OptionViewFactory.SubmitListener() {
                    @Override
                    public void onSubmit() {
                        // When an answer is submitted, the mutated topic is pushed back to the
                        // host for this page index.
                        host.updateEntity(pageIndex, topic, 0);
                    }
                });
        // Clearing first keeps a second initView from stacking a duplicate option view.
        mLlTopicMain.removeAllViews();
        mLlTopicMain.addView(
                answerView.createView(),
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        // The GIF view is only made visible when there is a URL. Otherwise its layout visibility
        // is left as it is.
        if (!TextUtils.isEmpty(topic.getGifUrl())) {
            ivGif.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(topic.getGifUrl())
                    .placeholder(R.drawable.tiku_place_holder_gif)
                    .error(R.drawable.tiku_place_holder_gif)
                    .into(ivGif);
        }

        if (host.getModePerformer().showTopicWrongIndicatorView()) {
            mTopicWrongIndicator.setVisibility(View.VISIBLE);
            TopicWrongBean topicWrongBean = topic.getTopicWrongInfo();
            if (topicWrongBean != null) {
                // Passes false here, while setAnswerStatus passes true for changes made later.
                mTopicWrongIndicator.setStatus(topicWrongBean.getCurrentTopicWrongStatus(), false);
            }
        } else {
            mTopicWrongIndicator.setVisibility(View.GONE);
        }
        String topicTypeDesc = topic.getTopicTypeDesc();
        // Appends the sub-question position, so a type description "X" with index 2 and count 5
        // becomes "X 2/5".
        if (topic.getSubQuestionCount() > 0) {
            topicTypeDesc = topicTypeDesc + " " + topic.getSubQuestionIndex() + "/" + topic.getSubQuestionCount();
        }
        int color = getResources().getColor(R.color.textColorBlue);
        titleHelper = new CharBadgeDrawable(color, topicTypeDesc, 28);
        titleHelper.attachTo(mTvTopic);

        StringBuilder sb = new StringBuilder();
        String title = topic.getCommonSubject();
        int titleLength = StringUtils.length(title);
        // The shared stem is only shown when it is longer than 5 characters. StringUtils.length
        // counts null as 0, and the stem is trimmed and placed on its own line above the question.
        if (titleLength > 5) {
            sb.append(title.trim()).append("\n");
        }
        sb.append(topic.getTestSubject());
        mTvTopic.setTextIsSelectable(true);
        htmlRenderer.appendTopicText(mTvTopic, sb.toString(), true, new TopicTextParser.OnImageClickListener() {
            @Override
            public void onImageClick(View v, int index, List<String> urls) {
                // Turns every image URL in the text into a Uri and opens the image browser at the
                // tapped one, with the full list.
                ArrayList<Uri> uriList = new ArrayList<>();
                for (String url : urls) {
                    Uri uri = Uri.parse(url);
                    uriList.add(uri);
                }
                ImageBrowserActivity.start(v.getContext(), uriList.get(index), uriList);
            }
        });
        // Passes topic.isShowAnswer() as the flag, so whether the lower answer panel is visible
        // follows the topic's show-answer state.
        setNightMode(topic.isShowAnswer());
        bindStats();
        setTextSize(host.getFontSize());
    }

    private void playAudio() {
        TopicVoiceParseFragment.newInstance(this.topic.getAudioId()).show(getChildFragmentManager(), "audioPlay");
    }

    /**
     * Uses titleHelper and answerView, so it only works after initView has built them.
     */
    @Override
    public void setTextSize(float factor) {
        scaleText(mTvTopic, factor);
        titleHelper.setScale(factor);
        scaleText(mTvAnalysis, factor);
        answerView.setTextScale(factor);
    }

    public void onCommentsClick() {
        // Uses the feed id from the cached statistics when present, and only goes to the network
        // when it is missing or empty.
        if (statInfo != null && !StringUtils.isEmpty(statInfo.getFeedId())) {
            openCommentPage(statInfo.getFeedId());
        } else {
            fetchFeedIdAndOpen();
        }
    }

    @Override
    public void setNightMode(boolean isNightMode) {
        if (isNightMode) {
            mLlDown.setVisibility(View.VISIBLE);
            tvVoiceParsing.setVisibility(TextUtils.isEmpty(this.topic.getAudioId()) ? View.GONE : View.VISIBLE);
        } else {
            mLlDown.setVisibility(View.GONE);
        }
        bindAnswers();
        answerView.updateState(isNightMode);
    }

    /**
     * 保存笔记
     */
    protected void saveFavorite(String note) {
        FavoriteTopicInfo info = new FavoriteTopicInfo();
        info.setTestID(topic.getQuestionId());
        info.setTestnote(note);
        info.setMainitem(topic.getMainTestItem());
        host.getSerializeCallback().onNoteSaved(info);
    }

    /**
     * Creating the renderer here makes it available before the view exists. onCreateView creates
     * it again only if onDestroyView released it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.htmlRenderer = new TopicTextParser(context);
    }

    /**
     * Each case matches one of the four ids in the annotation, and the binding class routes all
     * four clicks here.
     */
    @OnClick({R.id.tv_comments, R.id.tv_addnote, R.id.btn_feedback_error, R.id.tv_voice_parsing})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comments:
                onCommentsClick();
                break;
            case R.id.tv_addnote:
                //添加笔记
                showNoteDialog();
                break;
            case R.id.btn_feedback_error:
                TopicFeedBackActivity.start(getContext(), topic.getQuestionId(), topic.getChapterId());
                break;
            case R.id.tv_voice_parsing:
                this.playAudio();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof TopicPageView)
            this.host = (TopicPageView) getActivity();
        else
            throw new RuntimeException(" activity must implements ITopicPageHost");

        pageIndex = getArguments().getInt("index");
        topic = host.getEntities().get(pageIndex);
        statInfo = topic.topicStatInfo;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_topic_cell, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        if (htmlRenderer == null) {
            htmlRenderer = new TopicTextParser(requireContext());
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (htmlRenderer != null) {
            htmlRenderer.release();
            htmlRenderer = null;
        }
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            initView();
        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
            mTvTopic.setText("题目解析错误");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void setAnswerStatus(@WrongSetStatus int statusValue) {
        if (mTopicWrongIndicator != null) {
            mTopicWrongIndicator.setStatus(statusValue, true);
        }
    }

    @Override
    public void setAutoNext(boolean isAutoNext) {
        answerView.updateState(isAutoNext);
    }
}
