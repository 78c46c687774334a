/*
 * Lets a user report problems with a question by ticking any of six checkboxes and typing
 * free-text advice. Callers open it through start, which passes the question and chapter ids as
 * extras that onCreate reads back. Checkbox labels are kept in a set, and submitting requires at
 * least one. SubmitTask then sends the ids, the joined labels plus advice, and the username in the
 * background. When the result arrives, a toast appears and the activity finishes through a weakly
 * held callback.
 */
package com.tellenix.ixbebex.topic;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.tellenix.global.UserInfoManager;
import com.tellenix.net.async.ProgressAsyncTask;
import com.tellenix.net.sync.SubmitAdviceTask;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.ToastUtils;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class TopicFeedBackActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {


    @BindView(R2.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R2.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R2.id.checkbox1)
    AppCompatCheckBox mCheckbox1;
    @BindView(R2.id.checkbox2)
    AppCompatCheckBox mCheckbox2;
    @BindView(R2.id.checkbox3)
    AppCompatCheckBox mCheckbox3;
    @BindView(R2.id.checkbox4)
    AppCompatCheckBox mCheckbox4;
    @BindView(R2.id.checkbox5)
    AppCompatCheckBox mCheckbox5;
    @BindView(R2.id.checkbox6)
    AppCompatCheckBox mCheckbox6;
    @BindView(R2.id.et_advice)
    AppCompatEditText mEtAdvice;
    /**
     * Holds the visible label text of each checked box, not an id. Being a HashSet, it keeps no
     * duplicates and no fixed order.
     */
    private final Set<String> selectedTypes = new HashSet<>();
    private long questionId;
    /**
     * The task keeps only a WeakReference to this callback. This strong field keeps the callback
     * reachable for as long as the activity is alive.
     */
    private final Runnable finishCallback = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };
    private int chapterId;

    /**
     * The extra keys "questionId" and "chapterId" must match the ones read in onCreate.
     */
    public static void start(Context fromContent, long questionId, int chapterId) {
        Intent intent = new Intent(fromContent, TopicFeedBackActivity.class);
        intent.putExtra("questionId", questionId);
        intent.putExtra("chapterId", chapterId);
        fromContent.startActivity(intent);
    }

    public void submitFeedback() {
        // The labels are joined with commas, then "," and the advice are appended. For example,
        // {A, B} with "typo" gives "A,B,typo" in set order. Empty advice leaves a trailing comma,
        // "A,B,".
        String selectedTypesString = StringUtils.join(selectedTypes, ',');
        String otherAdvice = mEtAdvice.getText().toString();
        ProgressAsyncTask<Void, Void, Boolean> task = new SubmitTask(this, String.valueOf(questionId),
                String.valueOf(chapterId), selectedTypesString + "," + otherAdvice, finishCallback);
        task.startWork();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the button's current state, which is the same value as the isChecked argument.
        // Unchecking removes the label again, so the set matches the checked boxes.
        if (buttonView.isChecked()) {
            selectedTypes.add(buttonView.getText().toString());
        } else {
            selectedTypes.remove(buttonView.getText().toString());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topicfeedback);
        ButterKnife.bind(this);


        Intent intent = getIntent();
        // A missing extra defaults to 0 for both ids.
        questionId = intent.getLongExtra("questionId", 0);
        chapterId = intent.getIntExtra("chapterId", 0);

        mCheckbox1.setOnCheckedChangeListener(this);
        mCheckbox2.setOnCheckedChangeListener(this);
        mCheckbox3.setOnCheckedChangeListener(this);
        mCheckbox4.setOnCheckedChangeListener(this);
        mCheckbox5.setOnCheckedChangeListener(this);
        mCheckbox6.setOnCheckedChangeListener(this);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R2.id.tv_submit)
    public void onclick() {
        // Advice text alone is not enough; at least one box must be checked.
        if (selectedTypes.isEmpty()) {
            ToastUtils.showToast("请选择错误类型", Toast.LENGTH_SHORT);
        } else {
            submitFeedback();
        }
    }

    /**
     * A static nested class holds no implicit reference to the activity. It reaches the activity
     * only through the weak callback.
     */
    private static class SubmitTask extends ProgressAsyncTask<Void, Void, Boolean> {
        private String questionId;
        private String content;
        private String chapterId;

        private final WeakReference<Runnable> finishCallback;

        public SubmitTask(Context context, String questionId, String chapterId, String content, Runnable finishCallback) {
            super(context, "正在提交...");
            this.questionId = questionId;
            this.content = content;
            this.chapterId = chapterId;
            this.finishCallback = new WeakReference<>(finishCallback);
        }

        @Override
        protected Boolean runInBackground(Void... params) {
            // Runs SubmitAdviceTask synchronously on the background thread, using the context
            // field inherited from ProgressAsyncTask and the current username.
            return new SubmitAdviceTask(context, questionId,
                    chapterId,
                    content,
                    UserInfoManager.getInstance(context).getUsername()).execute();
        }

        @Override
        protected void showResult(Boolean result) {
            // A null or false result shows the failure message. The callback below runs in both
            // cases, so the screen closes even after a failed submit.
            ToastUtils.showTip(result != null && result ? "反馈成功，感谢您的支持" : "提交失败，请稍后再试", Toast.LENGTH_SHORT);
            if (finishCallback.get() != null) {
                finishCallback.get().run();
            }
        }
    }
}
