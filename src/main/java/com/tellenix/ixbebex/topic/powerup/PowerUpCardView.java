/*
 * Card for one stage in the power-up pager. It shows the stage title, description, accuracy and
 * pass count, and sets up two round buttons whose label, enabled flag, colours and action depend
 * on the stage's State. bind fills the text through bindStage and then the buttons through
 * bindState. Clicks go back through a StageActionListener with the page position and the stage.
 * ButterKnife binds the view fields in the constructor, so they are usable only after
 * construction.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.tellenix.contract.util.StringUtil;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.R2;

import checks.NullChecks;

class PowerUpCardView extends LinearLayout {
    @BindView(R2.id.btn_left)
    QMUIRoundButton leftButton;
    @BindView(R2.id.btn_right)
    QMUIRoundButton rightButton;
    @BindView(R2.id.iv_passed)
    ImageView ivPassed;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_right_percentage)
    TextView mTvRightPercentage;
    @BindView(R2.id.tv_pass_number_count)
    TextView mTvPassNumberCount;
    @BindView(R2.id.tv_desc)
    TextView mTvDesc;

    /**
     * Progress state of a stage, chosen by the caller; bindState maps each value to a pass or
     * unpass icon and a pair of button setups.
     */
    public enum State {
        NEED_PASS_PREFIX,
        NOT_JOIN,
        NEED_VIP,
        NOT_COMMIT,
        NO_PASS,
        PASSED,

        ;
    }

    public PowerUpCardView(Context context) {
        super(context);
        View.inflate(getContext(), R.layout.topic_powerup_card_view, this);
        ButterKnife.bind(this);

    }

    /**
     * Sets label, enabled flag and listener, then a newly created rounded background: enabled
     * buttons get white text on blue, disabled ones grey text on light grey. Each call builds its
     * own drawable rather than editing the button's existing one.
     */
    static void styleButton(QMUIRoundButton button, String buttonText, boolean enable, View.OnClickListener clickListener) {

        button.setText(buttonText);
        button.setEnabled(enable);
        button.setTextColor(enable ? Color.WHITE : Color.parseColor("#b2b2b2"));
        button.setOnClickListener(clickListener);

        GradientDrawable drawable = new QMUIRoundButtonDrawable();
        drawable.setColor(Color.parseColor(enable ? "#287ae9" : "#e7e7e7"));
        button.setBackground(drawable);
    }


    /**
     * Callbacks for the card's buttons; each receives the pager position and the stage the card
     * was bound with.
     */
    public interface StageActionListener {

        void onLookWrong(int pos, PowerUpInfo.Stage stage);

        /**
         * 开始挑战，或继续挑战
         *
         * @param pos
         * @param stage
         */
        void onStartChallenge(int pos, PowerUpInfo.Stage stage);

        /**
         * 重新考试
         *
         * @param pos
         * @param stage
         */
        void onRetry(int pos, PowerUpInfo.Stage stage);

        /**
         * 购买VIP
         *
         * @param pos
         * @param stage
         */
        void onBuyVip(int pos, PowerUpInfo.Stage stage);

    }

    /**
     * 控制这两个按钮
     *
     * @param pos
     * @param state
     * @param stage
     * @param actionListener
     */
    void bindState(final int pos, @NonNull State state, final PowerUpInfo.Stage stage, @NonNull final StageActionListener actionListener) {
        NullChecks.checkNotNull(state);
        boolean passed = state == State.PASSED;

        // Only PASSED shows the pass icon; every other state shows the unpassed one.
        ivPassed.setImageResource(passed ? R.drawable.topic_power_up_pass : R.drawable.topic_power_up_unpass);

        // The left button is look-wrong in every state except NEED_VIP, where it becomes buy-VIP;
        // it is enabled only for NO_PASS, PASSED and NEED_VIP. The right button starts a challenge
        // for NOT_JOIN and NOT_COMMIT, retries for NO_PASS, and is disabled for PASSED,
        // NEED_PASS_PREFIX and NEED_VIP. Disabled buttons keep their listener, but
        // setEnabled(false) stops it from firing.
        switch (state) {

            case NOT_JOIN:
                styleButton(leftButton, "查看错题", false, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onLookWrong(pos, stage);
                    }
                });
                styleButton(rightButton, "开始挑战", true, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onStartChallenge(pos, stage);
                    }
                });

                break;
            case NO_PASS:
                styleButton(leftButton, "查看错题", true, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onLookWrong(pos, stage);
                    }
                });
                styleButton(rightButton, "再次挑战", true, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onRetry(pos, stage);
                    }
                });

                break;
            case PASSED:
                styleButton(leftButton, "查看错题", true, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onLookWrong(pos, stage);
                    }
                });
                // Passing null also drops any listener left on this button by an earlier bind of
                // the same card.
                styleButton(rightButton, "已经通关", false, null);
                break;
            case NOT_COMMIT:
                styleButton(leftButton, "查看错题", false, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onLookWrong(pos, stage);
                    }
                });
                styleButton(rightButton, "继续挑战", true, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onStartChallenge(pos, stage);
                    }
                });
                break;
            case NEED_PASS_PREFIX:
                styleButton(leftButton, "查看错题", false, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onLookWrong(pos, stage);
                    }
                });
                styleButton(rightButton, "开始挑战", false, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onStartChallenge(pos, stage);
                    }
                });
                break;


            case NEED_VIP:

                styleButton(leftButton, "购买VIP", true, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onBuyVip(pos, stage);
                    }
                });
                styleButton(rightButton, "开始挑战", false, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onStartChallenge(pos, stage);
                    }
                });
                break;

        }

    }


    /**
     * 绑定数据
     *
     * @param pair
     */
    public void bind(int pos, @NonNull Pair<PowerUpInfo.Stage, State> pair, @NonNull StageActionListener listener) {

        // Both calls read the same pair, so the buttons act on the stage whose text is shown.
        bindStage(pair.first);

        // 挑战按钮
        bindState(pos, pair.second, pair.first, listener);


    }

    void bindStage(PowerUpInfo.Stage stage) {
        PowerUpInfo.Stage.Config config = stage.getInfo();
        mTvTitle.setText(config.getTitle());
        mTvDesc.setText(config.getDesc());

        // getError() is read as a percentage, and the accuracy row appears only when it exceeds
        // 0.01. Example: error 12.7 is cast to 12, giving 88%; error 0 hides the row.
        final double error = stage.getError();
        if (error > 0.01) {
            mTvRightPercentage.setText("我的准确率$r% ".replace("$r", String.valueOf(100 - (int) stage.getError())));
        }
        mTvRightPercentage.setVisibility(error > 0.01 ? VISIBLE : GONE);

        // StringUtil.formatNumberByChinese formats the statistic before it replaces $num in the
        // text.
        mTvPassNumberCount.setText("$num人已经通过".replace("$num", StringUtil.formatNumberByChinese(stage.getStatistics())));


    }


}
