/*
 * Shows a dialog with one prize: its image and a message built from its requirement and
 * description. newInstance puts the prize and an image base URL in the arguments; onCreateView
 * reads them back, binds the views and calls initView, which writes the text and loads the image
 * with Picasso. Tapping the close button spins it, and the dialog dismisses itself when the spin
 * ends.
 */
package com.tellenix.ixbebex.topic.testpager;

import androidx.annotation.Nullable;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.tellenix.ui.dialog.BaseDialogFragment;
import com.tellenix.ixbebex.topic.testpager.TestPaperBean.PrizesBean;
import com.sytatia.escode.R;

/**
 * 显示VIP的奖励UI
 */
@Deprecated
public class MedalRewardDialog extends BaseDialogFragment {

	@BindView(R.id.tv_share)
	TextView mTvShare;
	@BindView(R.id.ib_close_dialog)
	ImageButton mIbCloseDialog;
	@BindView(R.id.iv_reward)
	ImageView mIvReward;
	@BindView(R.id.tv_congratulate)
	TextView mTvCongratulate;
	private Unbinder unbinder;
	private PrizesBean prize;
	/**
	 * The prefix that the prize's image path is appended to.
	 */
	String imageBaseUrl ;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		View view = inflater.inflate(R.layout.dialog_medal_reward, container, false);
		getDialog().requestWindowFeature(Window.FEATURE_SWIPE_TO_DISMISS);
		unbinder = ButterKnife.bind(this, view);
		// The "date" and "url" keys must match those written in newInstance.
		prize = (PrizesBean) getArguments().getSerializable("date");
		imageBaseUrl = getArguments().getString("url");
		initView();
		return view;

	}

	/**
	 * Two full turns (720 degrees) about the view's center over 600 ms; onAnimationEnd calls
	 * dismiss, so the dialog closes only when the spin finishes.
	 */
	private Animation createRotateAnimation() {
		Animation rotate = new RotateAnimation(0,720,RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(600);
		rotate.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}
			@Override
			public void onAnimationEnd(Animation animation) {
				dismiss();

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		}) ;
		return rotate;
	}

	public static MedalRewardDialog newInstance(String url,PrizesBean prize) {
		Bundle args = new Bundle();
		args.putSerializable("date", prize);
		args.putString("url", url);
		MedalRewardDialog fragment = new MedalRewardDialog();
		fragment.setArguments(args);
		return fragment;
	}

	private void initView() {
		// The format string takes the requirement and the prize description, and a fixed string
		// resource is then appended to the result.
		String sendMessage = String.format(getString(R.string.getVipString), prize.getRequire(), prize.getPrizeDesc());
		int prizeGet = prize.getPrizeGet();
		sendMessage += getContext().getString(R.string.VipTopicGet);
		RequestCreator load = null;
		// A null or empty image path falls back to the bundled gift-box drawable; otherwise the
		// base URL and path are joined directly, so the base must already end with any separator
		// the path needs.
		if (TextUtils.isEmpty((String) prize.getPrizeImg()))
			load = Picasso.with(getContext()).load(R.drawable.ic_medal_giftbox);
		else
				load = Picasso.with(getContext()).load(imageBaseUrl + prize.getPrizeImg());
		load.into(mIvReward);
		mTvCongratulate.setText(sendMessage);

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the bound views after super tears down the view.
		unbinder.unbind();
	}


	@OnClick(R.id.ib_close_dialog)
	public void onclick() {
		// The click only starts the spin; dismissal happens in the animation listener.
		mIbCloseDialog.startAnimation(createRotateAnimation());
	}
}
