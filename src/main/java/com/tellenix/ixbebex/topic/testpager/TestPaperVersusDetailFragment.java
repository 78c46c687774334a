/*
 * Shows a dialog comparing two players after a match, built from a SubmitDailyTrainResponse passed
 * in through newInstance. onCreateView binds the views with ButterKnife, sizes the container from
 * the screen width, picks a background by pkstate and fills each side's avatar and score.
 * onDestroyView undoes the binding. Closing the dialog, by the close icon or otherwise, sets
 * RESULT_OK on the host activity and finishes it.
 */
package com.tellenix.ixbebex.topic.testpager;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.tellenix.bean.SubmitDailyTrainResponse;
import com.tellenix.ui.dialog.BaseDialogFragment;
import com.tellenix.ui.view.CircleImageView;
import com.tellenix.util.StringUtils;
import com.tellenix.util.tools.DensityUtils;
import com.sytatia.escode.R;

/**
 * 描述：对战结束时的详情展示
 *
 * @deprecated
 */
@Deprecated
public class TestPaperVersusDetailFragment extends BaseDialogFragment {
    public static final String TAG = "TestPaperVersusDetailFragment";

    /**
     * Argument key under which newInstance stores the response and onCreateView reads it back.
     */
    public static final String RESPONSE_KEY = "sub_daily_response";
    @BindView(R.id.iv_self_icon)
    CircleImageView ivSelfIcon;
    @BindView(R.id.tv_self)
    TextView tvSelf;
    @BindView(R.id.iv_challenger)
    CircleImageView ivChallenger;
    @BindView(R.id.tv_challenger)
    TextView tvChallenger;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_container)
    LinearLayout mContainer;
    Unbinder unbinder;

    private SpannableStringBuilder buildScoreText(String test, double score, boolean man) {
        // Puts the name on the first line followed by a fixed label, then the score cut to an int,
        // e.g. 87.6 shows 87. The score span uses colorPrimary when man is true and red otherwise.
        return new SpannableStringBuilder(StringUtils.buildSpan(test + "\n \u5206\u6570\t", 12, getResources().getColor(R.color.textColorBlack)))
                .append(StringUtils.buildSpan(String.valueOf((int) score),
                        14,
                        getResources().getColor(man ? R.color.colorPrimary : R.color.red)));
    }

    public static TestPaperVersusDetailFragment newInstance(SubmitDailyTrainResponse response) {
        Bundle args = new Bundle();
        TestPaperVersusDetailFragment fragment = new TestPaperVersusDetailFragment();
        args.putParcelable(RESPONSE_KEY, response);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadAvatar(CircleImageView imageView, String url) {
        // Loads into a 55 dp square, center-cropped, and shows user_head_icon until the image
        // arrives.
        Picasso.with(imageView.getContext())
                .load(url)
                .resize(DensityUtils.dpToPx(getContext(), 55f),
                        DensityUtils.dpToPx(getContext(), 55))
                .centerCrop()
                .placeholder(R.drawable.user_head_icon)
                .into(imageView);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Drops the title bar and uses a fully transparent background, so only the layout's own
        // drawable shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        SubmitDailyTrainResponse response = getArguments().getParcelable(RESPONSE_KEY);

        View root = inflater.inflate(R.layout.dialog_test_paper_versus_detail, container, false);
        // Binding must come before mContainer and the text fields are used below.
        unbinder = ButterKnife.bind(this, root);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both sides are derived from the screen width: on a 1080 px wide screen the container is
        // 756 by 788 px.
        float containerWidth = size.x * 0.7f;
        layoutParams.width = (int) (containerWidth);
        layoutParams.height = (int) (size.x * 0.73f);
        mContainer.setLayoutParams(layoutParams);
        // A null response leaves the sized container without a background, avatars or scores.
        if (response != null) {

            // 0 为失败，1 为打平，2 为胜利
            switch (response.getPkstate()) {
                case 0:
                    mContainer.setBackground(getResources().getDrawable(R.drawable.test_paper_invited_failed));
                    break;
                case 1:
                    mContainer.setBackground(getResources().getDrawable(R.drawable.test_paper_invite_draw));
                    break;
                case 2:
                    mContainer.setBackground(getResources().getDrawable(R.drawable.test_paper_invited_victory));
                    break;
                // Any other pkstate keeps the layout's default background.
                default:
                    break;
            }
            loadAvatar(ivSelfIcon, response.getUimg());
            tvSelf.setText(buildScoreText(response.getUsername(), response.getScore(), response.isGender()));

            loadAvatar(ivChallenger, response.getOuimg());
            // The opponent's score is cast to int here, before the same formatting is applied.
            tvChallenger.setText(buildScoreText(response.getOusername(), (int) response.getOscore(), response.isOgender()));

        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissing the dialog also ends the host screen, reporting RESULT_OK to whatever started
        // it.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stretches the dialog window to the full screen width while keeping its current height
        // attribute.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // dismiss leads to onDismiss above, so the close icon also finishes the activity.
        dismiss();
    }
}
