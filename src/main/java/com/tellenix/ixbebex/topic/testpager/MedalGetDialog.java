/*
 * Shows a dialog congratulating the user on a medal, built from a TestPaperBean. newInstance puts
 * the bean in the arguments, and onCreateView reads it back, binds the views and fills the count
 * text from the last-reward record. The close control looks up the prize whose id matches that
 * record; when one matches, it opens MedalRewardDialog for it and then dismisses this dialog.
 */
package com.tellenix.ixbebex.topic.testpager;

import androidx.annotation.Nullable;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellenix.ui.dialog.BaseDialogFragment;
import com.tellenix.ixbebex.topic.testpager.TestPaperBean.LastrBean;
import com.tellenix.ixbebex.topic.testpager.TestPaperBean.PrizesBean;
import com.sytatia.escode.R;

public class MedalGetDialog extends BaseDialogFragment {
	public static String TAG = "MedalGetDialog";
	@BindView(R.id.iv_goto_wall)
	ImageView mIvGotoWall;
	@BindView(R.id.tv_close)
	TextView mTvClose;
	@BindView(R.id.tv_medal_getCount)
	TextView mTvMedalGetCount;
	private Unbinder unbinder;
	TestPaperBean testPaper;
	private LastrBean lastReward;

	public MedalGetDialog() {
	}

	/**
	 * Scans the prize list in order and opens a reward dialog for the first prize with a matching
	 * id; if none matches, nothing extra is shown. It needs lastReward, which updateView sets.
	 */
	private void showRewardDialog() {
		int prize = lastReward.getPrize();
		String basepath = testPaper.getBasepath();
		for (int i = 0; i < testPaper.getPrizes().size(); i++) {
			PrizesBean prizesBean = testPaper.getPrizes().get(i);
			if (prize == prizesBean.getId()){
				//开始显示VIP领取奖励UI
				MedalRewardDialog.newInstance(basepath, prizesBean)
						.show(getActivity().getSupportFragmentManager(), MedalRewardDialog.class.getName());
				break;
			}
		}

	}

	/**
	 * The "date" key must match the one onCreateView reads.
	 */
	public static MedalGetDialog newInstance(TestPaperBean testPaper) {
		Bundle args = new Bundle();
		args.putSerializable("date", testPaper);
		MedalGetDialog fragment = new MedalGetDialog();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * This is where lastReward is set, which showRewardDialog needs later.
	 */
	private void updateView() {
		mTvMedalGetCount
				.setText(String.format(getContext().getString(R.string.CongratulateGetMedal), testPaper.getLastr().getGoal()));
		lastReward = testPaper.getLastr();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Window features are requested before the content view is returned, because the window
		// accepts them only before content is added.
		getDialog().requestWindowFeature(Window.FEATURE_SWIPE_TO_DISMISS);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		View view = inflater.inflate(R.layout.dalog_medal_get, container, false);
		unbinder = ButterKnife.bind(this, view);
		testPaper = (TestPaperBean) getArguments().getSerializable("date");
		updateView();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Runs after super so the bound view fields are cleared once the view is torn down.
		unbinder.unbind();
	}

	@OnClick(R.id.tv_close)
	public void onclick() {
		showRewardDialog();
		dismiss();
	}
}
