/*
 * Shows the score summary dialog after a daily practice round, with colours, medal and scrolling
 * artwork chosen by the grading level in the submit response. newInstance packs the inputs into
 * arguments, onCreate unpacks them and derives the correct percentage, onCreateView inflates and
 * binds the views, and onViewCreated fills them in. onStart restarts a two-stage vertical scroll
 * of the artwork strip, and onDestroyView stops it before the views are released. The close and
 * look-at-wrongs buttons both dismiss the dialog and finish the host activity, while share builds
 * a URL tagged with the test id and product type.
 */
package com.tellenix.ixbebex.topic.testpager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellenix.bean.SubmitDailyTrainResponse;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.func.sharesdk.ShareHelper;
import com.tellenix.global.AppConfig;
import com.tellenix.util.ui.KeyboardUtil;
import com.tellenix.ixbebex.topic.TopicWrongSetActivity;
import com.sytatia.escode.R;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 每日一练得分统计 弹窗
 * </pre>
 */
public class DailyTrainScoreDialogFragment extends DialogFragment {

    public static final String TAG = "DailyTrainScoreDialogFragment";

    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_right_count)
    TextView tvRightCount;
    @BindView(R.id.tv_right_percent)
    TextView tvRightPercent;
    @BindView(R.id.tv_used_time)
    TextView tvUsedTime;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_result_desc)
    TextView tvResultDesc;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_look_wrongs)
    TextView tvLookWrongs;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ib_close)
    ImageView ibClose;
    @BindView(R.id.iv_medal)
    ImageView ivMedal;
    @BindView(R.id.ll_animator)
    LinearLayout llAnim;
    @BindView(R.id.iv_animator1)
    ImageView ivAnimator1;
    @BindView(R.id.iv_animator2)
    ImageView ivAnimator2;

    /**
     * Formatted duration text passed in by the caller, shown as-is after the duration label.
     */
    private String usedTime;// 耗时

    /**
     * Whole-number percentage from 0 to 100, computed once in onCreate.
     */
    private int correctPercent;// 正确率

    /**
     * Level resolved from response.getGrading() in onViewCreated, driving background colour and
     * images.
     */
    private EsStudentLevel studentLevel;

    private SubmitDailyTrainResponse response;

    private DoTopicInfo topicInfo;


    /**
     * Attaches a linear Y updater to whatever the animator field holds at call time, so it must
     * run after each new animator is assigned. The null check lets late frames after unbind pass
     * harmlessly instead of touching a cleared view.
     */
    private void initAnimatorUpdater() {
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (llAnim != null) {
                    llAnim.setY((int) animation.getAnimatedValue());
                }
            }
        });
    }


    /**
     * The argument keys written here must match the ones onCreate reads back.
     */
    public static DailyTrainScoreDialogFragment newInstance(SubmitDailyTrainResponse response, DoTopicInfo doTopicInfo, ArrayList<TopicEntity> list, String usedTime) {

        DailyTrainScoreDialogFragment fragment = new DailyTrainScoreDialogFragment();
        Bundle b = new Bundle();
        b.putString("DATA1", usedTime);
        b.putSerializable("DATA3", list);
        b.putSerializable("DATA4", doTopicInfo);
        b.putParcelable("DATA7", response);
        fragment.setArguments(b);
        return fragment;
    }

    private ValueAnimator animator;


    /**
     * Runs a one-shot scroll and then swaps in an endless loop. If the pixel values come out as
     * hidden = 410 and show = 214, the first run goes from -820 to -196, and the loop then runs
     * from -606 to -196. The loop therefore ends where the first run stopped, and each restart
     * jumps back by exactly one hidden distance.
     */
    private void startAnimation() {

        final int hidden = KeyboardUtil.dp2px(getActivity(), 205f);
        final int show = KeyboardUtil.dp2px(getActivity(), 107f);

        // 首次滚动
        animator = ValueAnimator.ofInt(-2 * hidden, -2 * hidden + hidden + show);
        animator.setDuration(3500L);
        initAnimatorUpdater();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);


                // 之后无限循环滚动
                int y = -(hidden + Math.abs(show - hidden));

                animator = ValueAnimator.ofInt(y, y + hidden);

                initAnimatorUpdater();

                animator.setDuration(3000L);
                animator.setRepeatMode(ValueAnimator.RESTART);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.start();

            }
        });

        animator.start();

    }

    /**
     * Arguments are required here; the list has to be counted into topicInfo before its counts are
     * read.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        usedTime = getArguments().getString("DATA1");
        ArrayList<TopicEntity> list = (ArrayList<TopicEntity>) getArguments().getSerializable("DATA3");
        topicInfo = (DoTopicInfo) getArguments().getSerializable("DATA4");
        response = getArguments().getParcelable("DATA7");


        topicInfo.calcTopicCountInfo(list);

        // Integer division truncates: 7 correct of 9 gives 700 / 9 = 77. Zero topics yields 0
        // instead of dividing by zero.
        correctPercent = topicInfo.getTopicCount() == 0 ? 0 : (topicInfo.getCorrectCount() * 100) / topicInfo.getTopicCount();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With cancel disabled, back and outside taps do nothing, so the dialog only leaves
        // through its buttons.
        setCancelable(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View view = inflater.inflate(R.layout.daily_train_score_dialog, container, false);
        // The returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would otherwise start the looping animator again.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }
        unbinder.unbind();
    }

    @OnClick({R.id.ib_close})
    public void onIbCloseClicked() {
        dismiss();
        requireActivity().finish();
    }

    /**
     * Every start throws away any running animator and replays from the first scroll, so a
     * returning dialog does not resume mid-loop.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }
        startAnimation();
    }

    @OnClick(R.id.tv_look_wrongs)
    public void onTvLookWrongsClicked() {
        TopicWrongSetActivity.start(getContext());

        dismiss();
        requireActivity().finish();

    }

    @OnClick(R.id.tv_share)
    public void onTvShareClicked() {
        // The query parameters are only added to a non-empty URL; a null or empty one is passed to
        // ShareHelper unchanged.
        String shareUrl = response.getShareUrl();
        if (!TextUtils.isEmpty(shareUrl)) {
            shareUrl = Uri.parse(shareUrl).buildUpon()
                    .appendQueryParameter("testId", topicInfo.getId())
                    .appendQueryParameter("productType", AppConfig.getInstance().getProductType())
                    .build().toString();
        }
        ShareHelper.getInstance(requireContext()).share(requireActivity(),
                "dailyTrain",
                response.getShareTitle(),
                response.getShareDes(),
                shareUrl,
                new ShareHelper.ShareImage(response.getShareImg()), null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // An unknown grading falls back to the first level through convert.
        studentLevel = EsStudentLevel.convert(response.getGrading());

        Drawable background = llTop.getBackground();
        // 用户等级对应背景颜色
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(studentLevel.getBgColor());
        }
        // Both scrolling images get the same drawable, so the strip looks identical when the loop
        // jumps back by one hidden distance.
        ivAnimator1.setImageResource(studentLevel.getAnimBgId());
        ivAnimator2.setImageResource(studentLevel.getAnimBgId());
        ivMedal.setImageResource(studentLevel.getImgId());

        // 答题分数
        int thisScore = (int) response.getDf();
        // 设置获得的分数
        tvScore.setText(String.valueOf(thisScore));

        // 答对了 %d题
        tvRightCount.setText(MessageFormat.format("答对{0}题", String.valueOf(topicInfo.getCorrectCount())));

        // 正确率 %d%%
        tvRightPercent.setText(MessageFormat.format("正确率{0}%", String.valueOf(correctPercent)));

        tvUsedTime.setText(MessageFormat.format("耗时 {0}", usedTime));

        // 设置描述
        if (!TextUtils.isEmpty(response.getDescribe())) {
            tvResultDesc.setText(response.getDescribe());
        }

        if (!TextUtils.isEmpty(response.getButtonTxt())) {
            tvShare.setText(response.getButtonTxt());
        }

    }

    @Keep
    public enum EsStudentLevel {
        XIAO_BAI(0, "小白", 0xff0098e7, R.drawable.img_daily_train_xiaobai, R.drawable.img_daily_train_anim_xiaobai),
        SHU_TONG(1, "书童", 0xff1171d3, R.drawable.img_daily_train_shutong, R.drawable.img_daily_train_anim_shutong),
        XIU_CAI(2, "秀才", 0xffad31d1, R.drawable.img_daily_train_xiucai, R.drawable.img_daily_train_anim_xiucai),
        JU_REN(3, "举人", 0xff6341d7, R.drawable.img_daily_train_juren, R.drawable.img_daily_train_anim_juren),
        JING_SHI(4, "进士", 0xffe33f62, R.drawable.img_daily_train_jingshi, R.drawable.img_daily_train_anim_jinshi),
        ZHUANG_YUAN(5, "状元", 0xffd82424, R.drawable.img_daily_train_zhuangyuan, R.drawable.img_daily_train_anim_zhuangyuan);

        private int id;
        private String name;
        private int bgColor;
        private int imgId;
        private int animBgId;

        EsStudentLevel(int id, String name, int bgColor, int imgId, int animBgId) {
            this.id = id;
            this.name = name;
            this.bgColor = bgColor;
            this.imgId = imgId;
            this.animBgId = animBgId;
        }

        /**
         * 根据状态id寻找枚举，找不到时返回 XIAO_BAI
         */
        public static EsStudentLevel convert(int id) {
            for (EsStudentLevel level : values()) {
                if (level.getId() == id) {
                    return level;
                }
            }
            return XIAO_BAI;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getImgId() {
            return imgId;
        }

        public int getBgColor() {
            return bgColor;
        }

        public int getAnimBgId() {
            return animBgId;
        }

    }

    /**
     * Set in onCreateView and consumed once in onDestroyView.
     */
    Unbinder unbinder;

    public void showDialog(@NonNull AppCompatActivity activity) {
        // Uses the same tag string as TAG.
        show(activity.getSupportFragmentManager(), "DailyTrainScoreDialogFragment");
    }
}
