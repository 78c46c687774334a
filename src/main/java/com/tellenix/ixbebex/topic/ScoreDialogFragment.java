/*
 * Shows an end-of-paper result dialog with time taken, score, percent correct, totals and a rating
 * message, reading all counts from the hosting activity's DoTopicInfo. onCreate requires the
 * activity to be a TopicPageView and keeps it as host. onCreateView inflates a titleless,
 * non-cancelable dialog. onViewCreated then runs loadArguments before initView, because
 * loadArguments recomputes from the host's entities the counts that initView displays. Both
 * buttons, reviewing wrong questions or confirming, finish the activity.
 */
package com.tellenix.ixbebex.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.ixbebex.topic.modes.WrongQuestionTopicMode;
import com.sytatia.escode.R;

public class ScoreDialogFragment extends DialogFragment {

    public static final String TAG = "ScoreDialog";
    private String usedTimeText;
    private TextView usedTimeView;
    private TextView scoreView;
    private TextView totalNumView;
    private TextView percentView;
    private TextView contentView;
    private TextView rightTotalView;
    private TextView wrongCountView;
    private LinearLayout wrongLayout;
    private Button sureButton;
    private TopicPageView host;


    private void loadArguments() {
        usedTimeText = getArguments().getString("DATA1");
        DoTopicInfo topicInfo = host.getDoTopicInfo();
        topicInfo.calcTopicCountInfo(host.getEntities());
    }

    /**
     * The time text is stored under "DATA1" and read back in loadArguments, so create the dialog
     * through this factory to make sure that argument exists.
     */
    public static ScoreDialogFragment newInstance(String myParams) {
        Bundle bundle = new Bundle();
        ScoreDialogFragment dialogFragment = new ScoreDialogFragment();
        bundle.putString("DATA1", myParams);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    private void initView() {

        final DoTopicInfo topicInfo = host.getDoTopicInfo();
        usedTimeView = (TextView) getView().findViewById(R.id.usedtime);
        usedTimeView.setText("耗时" + usedTimeText);
        scoreView = (TextView) getView().findViewById(R.id.tv_paper_score);

        int correctCount = topicInfo.getCorrectCount();
        int percent = 0;
        if (topicInfo.getTopicCount() != 0) {
            // Integer division truncates, so 7 correct out of 9 gives 700 / 9 = 77. A topic count
            // of zero leaves percent at 0 instead of dividing by zero.
            percent = correctCount * 100 / topicInfo.getTopicCount();
        }


        scoreView.setText(String.valueOf(topicInfo.getCalculateScore()));

        percentView = (TextView) getView().findViewById(R.id.paper_percent);
        percentView.setText(percent + "%");
        totalNumView = (TextView) getView().findViewById(R.id.total_num);
        totalNumView.setText("总共" + topicInfo.getTopicCount() + "题");

        sureButton = (Button) getView().findViewById(R.id.score_sure_btn);

        String content = "";

        // The bands are exactly 100, then 90 to 99, 80 to 89, 60 to 79, and below 60. Anything
        // under 10 gets the same message as 10 to 59.
        if (percent == 100) {
            content = "哇！满分！请继续保持！";
        } else if (percent >= 10) {
            if (percent >= 90) {
                content = "太优秀了！请超越自我，走向卓越!";
            } else if (percent >= 80) {
                content = "优秀！请百尺竿头，更进一步!";
            } else if (percent >= 60) {
                content = "合格！请再接再厉!";
            } else {
                content = "不合格！请继续努力!";
            }
        } else {
            content = "不合格！请继续努力!";
        }


        contentView = (TextView) getView().findViewById(R.id.score_content);
        contentView.setText(content);

        rightTotalView = (TextView) getView().findViewById(R.id.right_total_num);
        rightTotalView.setText(String.valueOf(topicInfo.getCorrectCount()));


        wrongCountView = (TextView) getView().findViewById(R.id.tv_wrong_count);

        // The wrong count is answered minus correct, so 20 topics with 3 unanswered and 12 correct
        // gives 17 done and 5 wrong.
        int doneCount = topicInfo.getTopicCount() - topicInfo.getNotAnswerCount();

        wrongCountView.setText(String.valueOf(doneCount - topicInfo.getCorrectCount()));
        wrongLayout = (LinearLayout) getView().findViewById(R.id.ll_wrong);

        // Opens the wrong-question review in exam mode for this paper and then finishes the
        // current activity. The paper id must parse as an int, or Integer.parseInt throws.
        wrongLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //回顾错题页面
                WrongQuestionTopicMode.launch(requireActivity(), Integer.parseInt(topicInfo.getId())
                        , DoTopicInfo.calcWrongQuestionIds(host.getEntities())
                        , TopicAnswerSerializeType.EXAM);

                requireActivity().finish();
            }
        });

        // Closes both the dialog and the whole answering page.
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                requireActivity().finish();
            }
        });
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog reads everything through the host, so any other activity fails here, at
        // creation time.
        if (!(requireActivity() instanceof TopicPageView)) {
            throw new RuntimeException("activity must implement ITopicPageHost");
        }
        host = (TopicPageView) requireActivity();
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // No title bar and no back-button cancel, so the user has to leave through one of the two
        // buttons.
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        getDialog().setCancelable(false);

        return inflater.inflate(R.layout.score_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        //set transparent background
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadArguments();
        initView();
        // This is set on the fragment as well, because DialogFragment applies its own cancelable
        // flag to the dialog it manages.
        setCancelable(false);
    }
}
