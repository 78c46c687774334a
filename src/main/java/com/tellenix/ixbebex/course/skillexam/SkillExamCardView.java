/*
 * Shows one skill-test question as a card with three actions: upload, play a recording and play a
 * demo. The constructor inflates the card layout into itself and binds its views. bindData then
 * sets visibility and text from a question bean and the course type, and wires each action to a
 * listener by position. showPlayable and showUploaded change the same three views later without
 * rebinding the listeners.
 */
package com.tellenix.ixbebex.course.skillexam;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.tellenix.bean.skilltest.SkillTestBean;
import com.tellenix.ixbebex.course.R;
import com.tellenix.ixbebex.course.R2;

public class SkillExamCardView extends RelativeLayout {

    @BindView(R2.id.tv_text)
    TextView tvText;
    @BindView(R2.id.tv_upload)
    TextView tvUpload;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    @BindView(R2.id.rl_play)
    QMUIRoundRelativeLayout rlPlay;
    @BindView(R2.id.ll_demo)
    LinearLayout llDemo;

    /**
     * The views come from this layout, so binding must come after inflation.
     */
    public SkillExamCardView(Context context) {
        super(context);
        inflate(getContext(), R.layout.view_skill_exam_card, this);
        ButterKnife.bind(this);
    }

    /**
     * Hides upload and tips and leaves the text and all listeners unchanged.
     */
    public void showPlayable(){
        tvUpload.setVisibility(GONE);
        tvTips.setVisibility(GONE);
        rlPlay.setVisibility(VISIBLE);
    }

    /**
     * For courseType 1, upload is always shown but disabled, and gets the fixed label only when
     * bean.ccid is non-empty; tips show only when subjectId is empty. For any other type, an empty
     * ccid shows upload and tips and hides play, while a non-empty ccid shows play alone. Example:
     * courseType 2 with an empty ccid leaves upload and tips visible and play gone.
     */
    public void bindData(final int position, final SkillTestBean.ListBean bean, int courseType, String subjectId, final SkillExamActivity.CardActionListener listener) {
        if (courseType == 1) {
            tvUpload.setVisibility(VISIBLE);
            tvTips.setVisibility(TextUtils.isEmpty(subjectId) ? VISIBLE : GONE);
            rlPlay.setVisibility(VISIBLE);

            tvUpload.setText(TextUtils.isEmpty(bean.ccid) ? "" : "已上传");
            tvUpload.setEnabled(false);
        } else {
            tvUpload.setEnabled(true);
            rlPlay.setVisibility(TextUtils.isEmpty(bean.ccid) ? GONE : VISIBLE);
            tvUpload.setVisibility(TextUtils.isEmpty(bean.ccid) ? VISIBLE : GONE);
            tvTips.setVisibility(TextUtils.isEmpty(bean.ccid) ? VISIBLE : GONE);


        }

        tvText.setText("标题:" + bean.stem);
        // Listeners are replaced on every bind, and position and bean are captured, so a card that
        // is bound again reports its newest question.
        tvUpload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onUploadClick(position);
                }
            }
        });

        rlPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPlayVideo();
                }
            }
        });
        llDemo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPlayDemo(bean.demoId, bean.stem);
                }
            }
        });
    }

    /**
     * Gives the state courseType 1 gives a card whose ccid is set, except that tips are always
     * hidden.
     */
    public void showUploaded() {
        tvUpload.setVisibility(VISIBLE);
        tvUpload.setText("已上传");
        tvUpload.setEnabled(false);
        tvTips.setVisibility(GONE);
        rlPlay.setVisibility(VISIBLE);
    }

}
