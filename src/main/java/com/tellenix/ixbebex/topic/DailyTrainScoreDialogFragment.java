/*
 * Shows a non-cancelable score dialog after a daily training run. newInstance packs the test id,
 * answer state, topic list and elapsed time into arguments, and onCreate unpacks them and has
 * DoTopicInfo compute its counts. onViewCreated then fills the count labels and animates two
 * ScoreBar rings to the correct percentage. Both buttons dismiss the dialog and finish the host
 * activity, and the wrong-answer button first opens the review screen for the same test id.
 */
package com.tellenix.ixbebex.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.ixbebex.topic.modes.DailyTrainingReviewTopicMode;

import java.util.ArrayList;

public class DailyTrainScoreDialogFragment extends DialogFragment {

	public static final String TAG = "DailyTrainScoreDialogFragment";
	private String elapsedTime;
	private DoTopicInfo doTopicInfo;
	private String testId;

	/**
	 * Keys written here are the ones onCreate reads back, so both must change together.
	 */
	public static DailyTrainScoreDialogFragment newInstance(String testId, DoTopicInfo doTopicInfo, ArrayList<TopicEntity> entities, String time) {
		Bundle args = new Bundle();
		args.putString("DATA1", time);
		args.putSerializable("DATA3", entities);
		args.putSerializable("DATA4", doTopicInfo);
		args.putString("test_id", testId);
		DailyTrainScoreDialogFragment fragment = new DailyTrainScoreDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public void showDialog(@NonNull AppCompatActivity mActivity) {
		show(mActivity.getSupportFragmentManager(), TAG);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		elapsedTime = getArguments().getString("DATA1");
		ArrayList<TopicEntity> entities = (ArrayList<TopicEntity>) getArguments().getSerializable("DATA3");
		doTopicInfo = (DoTopicInfo) getArguments().getSerializable("DATA4");
		testId = getArguments().getString("test_id");
		// Must run before onViewCreated, which reads the correct and total counts that this call
		// derives from the topic list.
		doTopicInfo.calcTopicCountInfo(entities);
	}

	@Nullable
	@Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Back press and outside taps do not close the dialog, so only the two buttons end it.
		setCancelable(false);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		View view = inflater.inflate(R.layout.tiku_daily_training_score_dialog, container, false);
		// Binding fills the @BindView fields and click handlers, and the Unbinder is released in
		// onDestroyView, after which those fields are null.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	private Unbinder unbinder;

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@OnClick(R2.id.score_sure_btn)
	public void onIbCloseClicked() {
		dismiss();
		// Dismissing also finishes the host activity, so the user leaves the training screen
		// entirely.
		requireActivity().finish();
	}

	@BindView(R2.id.scoreBar)
	ScoreBar scoreBar;
	@BindView(R2.id.scoreBar2)
	ScoreBar scoreBar2;
	@BindView(R2.id.right_total_num)
	TextView rightTotalNum;
	@BindView(R2.id.tv_wrong_count)
	TextView tvWrongCount;
	@BindView(R2.id.usedtime)
	TextView usedtime;

	@OnClick(R2.id.tv_look_wrong)
	public void onTvLookWrongsClicked() {
		DailyTrainingReviewTopicMode.launch(getContext(),testId);
		dismiss();
		requireActivity().finish();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		final int correctCount = doTopicInfo.getCorrectCount();
		rightTotalNum.setText(String.valueOf(correctCount));
		tvWrongCount.setText(String.valueOf(doTopicInfo.getTopicCount() - correctCount));

		usedtime.setText(elapsedTime);
		// Float math then truncation, e.g. 7 correct of 9 gives 77.77, so percent is 77.
		final int percent = (int) (100F * correctCount / doTopicInfo.getTopicCount());
		// ScoreBar starts at 75, so it is reset to 0 without animation first and then animates
		// from empty up to percent.
		scoreBar.setProgress(0,false);
		scoreBar.setProgress(percent,true);
		// This ring shows the raw correct count (7 in the example) whatever its progress, while
		// the second ring shows the percentage, 77%.
		scoreBar.setTextFormatter(new ScoreBar.ScoreTextFormatter() {
			@Override
			public String formatScore(int progress) {
				return String.valueOf(correctCount);
			}
		});
		scoreBar2.setProgress(0,false);
		scoreBar2.setProgress(percent,true);
		scoreBar2.setTextFormatter(new ScoreBar.ScoreTextFormatter() {
			@Override
			public String formatScore(int progress) {
				return percent+ "%";
			}
		});
	}
}
