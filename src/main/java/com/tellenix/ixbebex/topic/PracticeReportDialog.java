/*
 * Shows a non-cancelable practice report dialog that takes all its data from the host activity,
 * which must implement TopicPageView. Once the view exists, it has the host's DoTopicInfo compute
 * counts from the host's topic list. It then fills the total, answered, score, right, wrong and
 * time labels. Exit finishes the host, and the wrong-answers row opens the wrong-question review
 * for this practice and then finishes the host.
 */
package com.tellenix.ixbebex.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.contract.util.FormatUtil;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.ixbebex.topic.modes.WrongQuestionTopicMode;
import com.sytatia.escode.R;

import java.util.concurrent.TimeUnit;

@Keep
public class PracticeReportDialog extends DialogFragment {
    private TopicPageView topicPageHost;
    private TextView tvTopicCount;
    private TextView tvTopicNum;
    private TextView tvScoreNum;
    private TextView tvRightCount;
    private TextView tvWrongCount;
    private TextView tvTime;
    private Button btnExit;
    private LinearLayout mLlWrong;

    private void initView() {
        // Needs getView(), so this is called only from onViewCreated, after the layout is
        // inflated.
        DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
        doTopicInfo.calcTopicCountInfo(topicPageHost.getEntities());

        tvTopicCount = (TextView) getView().findViewById(R.id.tv_topic_count);
        tvTopicNum = (TextView) getView().findViewById(R.id.topic_num);
        tvScoreNum = (TextView) getView().findViewById(R.id.tv_paper_percent);
        tvRightCount = (TextView) getView().findViewById(R.id.tv_right_count);
        tvWrongCount = (TextView) getView().findViewById(R.id.tv_wrong_count);
        tvTime = (TextView) getView().findViewById(R.id.tv_time);
        btnExit = (Button) getView().findViewById(R.id.btn_exit);
        mLlWrong = (LinearLayout) getView().findViewById(R.id.ll_wrong);

        tvTopicCount.setText("共" + doTopicInfo.getTopicCount() + "题");

        int correctCount = doTopicInfo.getCorrectCount();
        // Score and wrong count are based on answered topics, not the total: 10 topics with 2
        // unanswered and 6 correct give 8 answered, a score of 600 / 8 = 75, and 2 wrong.
        int answeredCount = doTopicInfo.getTopicCount() - doTopicInfo.getNotAnswerCount();

        tvTopicNum.setText(String.valueOf(answeredCount));
        // Integer division truncates, and the zero check covers a report with nothing answered.
        int percent = answeredCount == 0?0:(correctCount * 100 / answeredCount);
        tvScoreNum.setText(String.valueOf(percent));

        tvRightCount.setText(String.valueOf(doTopicInfo.getCorrectCount()));

        tvWrongCount.setText(String.valueOf(answeredCount-doTopicInfo.getCorrectCount()));

        // Elapsed time is taken to be in seconds.
        tvTime.setText(FormatUtil.formatMinutesSeconds(TimeUnit.SECONDS, doTopicInfo.getElapsedTime()));

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().finish();
            }
        });
        mLlWrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The practice id must be a decimal integer string, since Integer.parseInt throws
                // on anything else, and the wrong-question ids are recomputed from the host's
                // current topics.
                WrongQuestionTopicMode.launch(requireActivity(), Integer.parseInt(doTopicInfo.getId()), DoTopicInfo.calcWrongQuestionIds(topicPageHost.getEntities()), TopicAnswerSerializeType.PRACTICE);
                requireActivity().finish();
            }
        });
    }


    /**
     * Arguments stay empty because the dialog reads its data from the host activity.
     */
    public static PracticeReportDialog newInstance() {
        Bundle args = new Bundle();

        PracticeReportDialog fragment = new PracticeReportDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast on an unsuitable host, since initView later asks the host for its entities
        // and answer state.
        if (requireActivity() instanceof TopicPageView) {
            topicPageHost = (TopicPageView) requireActivity();
        } else {
            throw new RuntimeException("activity must implement ITopicPageHost");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        return inflater.inflate(R.layout.dialog_practice_report, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();
        setCancelable(false);
    }
}
