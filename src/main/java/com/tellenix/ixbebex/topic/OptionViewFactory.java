/*
 * Builds the answer area for one TopicEntity and writes each user edit straight back into it:
 * createView picks a fill-in text field for getUiType() 2, checkboxes for 1 and a radio group
 * otherwise. The choice builders fill optionViews, where position i stands for letter LETTERS[i],
 * and updateState, setNightMode and setTextScale later walk that list. updateState either shows
 * plain selectable options or, when the answer is revealed, colours each option as right, wrong or
 * untouched, locks it and hides the submit button. Call createView first, because until then
 * optionViews is empty and submitButton is null.
 */
package com.tellenix.ixbebex.topic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellenix.bean.TopicEntity;
import com.tellenix.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class OptionViewFactory {
    public static final String TAG = "OptionViewFactory";

    /**
     * STYLE_DEFAULT is used while the answer is hidden. STYLE_UNSELECTED marks an option that is
     * neither right nor chosen, and it renders exactly like the default. STYLE_CORRECT marks a
     * right option, and STYLE_WRONG marks one the user chose that is not right.
     */
    private static final int STYLE_DEFAULT =0;
    private static final int STYLE_UNSELECTED =1;
    private static final int STYLE_CORRECT =2;
    private static final int STYLE_WRONG=3;

    /**
     * Position i matches view id i and letter LETTERS[i]. Each choice builder clears the list
     * before filling it, while the fill-in builder leaves it untouched.
     */
    private final List<CompoundButton> optionViews =new ArrayList<>();

    private final Context context;
    private final TopicEntity topicEntity;
    private final TopicTextParser textRenderer;
    private final TopicOptionDrawables drawableFactory;
    private final SubmitListener submitListener;
    /**
     * Remembered so that setNightMode can repaint in whichever mode, answer shown or hidden, is
     * current.
     */
    private boolean showingAnswer;
    private boolean nightMode;
    /**
     * Assigned by initSubmitButton and null until a view with a submit button has been built,
     * which is why updateState checks it.
     */
    private View submitButton;

    public interface SubmitListener{
        void onSubmit();
    }
    /**
     * Only stores its collaborators; no views exist until createView is called.
     */
    public OptionViewFactory(Context context, TopicEntity topicEntity, boolean nightMode, TopicTextParser textRenderer, @NonNull SubmitListener submitListener) {
        this.context=context;
        this.topicEntity = topicEntity;
        this.textRenderer = textRenderer;
        drawableFactory =new TopicOptionDrawables(context);
        this.nightMode =nightMode;
        this.submitListener = submitListener;
    }

    /**
     * The field starts with the saved answer, and every text change replaces the stored answer
     * with the whole current text. No option views are added, so updateState only toggles the
     * submit button for this layout.
     */
    private View createFillInView(final TopicEntity topicEntity) {
        View topicView = View.inflate(context, R.layout.analysis_view, null);
        final EditText ett = (EditText) topicView.findViewById(R.id.analysis_fillin);
        ett.setText(topicEntity.getUserAnswer());
        initSubmitButton(topicView);
        ett.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // TextUtils.isEmpty also covers a null sequence, so an empty field is stored as ""
                // and never as null.
                topicEntity.setUserAnswerAndMarkModify(TextUtils.isEmpty(s) ? "" : s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return topicView;
    }

    /**
     * One checkbox per option, pre-checked from the saved answer. The submit button stays enabled
     * only while userHasAnswer() is true, and it is re-checked after every toggle.
     */
    private View createMultiChoiceView(final TopicEntity topicEntity) {
        optionViews.clear();
        View topicView = View.inflate(this.context, R.layout.vtype_answer_view, null);
        // 显示答案的external布局
        final LinearLayout mLLView = (LinearLayout) topicView.findViewById(R.id.ll_answer_container);
        initSubmitButton(topicView);
        // This must come after initSubmitButton, because that call is what assigns submitButton.
        this.submitButton.setEnabled(topicEntity.userHasAnswer());

        for (int i = 0; i < topicEntity.getOptions().size(); i++) {

            final CheckBox mCheckBox = (CheckBox) View.inflate(this.context, R.layout.vtype_checkboxs, null);
            mLLView.addView(mCheckBox);//把选项View添加进去
            optionViews.add(mCheckBox);
            // The box is checked before its listener is attached, so restoring the saved state
            // does not trigger a write-back.
            mCheckBox.setChecked(topicEntity.isUserAnswerIncludeOption(LETTERS[i]));
            // The id equals the option index, which lets the listener map the clicked view back to
            // its list slot and letter.
            mCheckBox.setId(i);

            textRenderer.setTopicText(mCheckBox,topicEntity.getOptions().get(i),false);

            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    final int id = buttonView.getId();
                    optionViews.get(id).setChecked(isChecked);
                    // Every box is re-synced, not just the clicked one, so the stored answer
                    // always equals the full set of ticks. For example, with A and C ticked this
                    // adds A, removes B and adds C.
                    for (int i=0;i<optionViews.size();i++) {
                        if (optionViews.get(i).isChecked())
                            topicEntity.addUserAnswer(LETTERS[i]);
                        else
                            topicEntity.removeUserAnswer(LETTERS[i]);
                    }
                    submitButton.setEnabled(topicEntity.userHasAnswer());
                }});
        }
        return topicView;
    }

    /**
     * Clicks are forwarded to submitListener. Each call overwrites the field, so updateState
     * controls the button of the layout built most recently. The inflated layout must contain
     * ib_submit.
     */
    private void initSubmitButton(View topicView){
        submitButton = topicView.findViewById(R.id.ib_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitListener.onSubmit();
            }
        });
    }

    /**
     * Each option becomes a RadioButton inside the inflated RadioGroup. Clicking any button
     * submits at once, and this layout looks up no submit button.
     */
    private RadioGroup createSingleChoiceView(final TopicEntity topicEntity) {
        optionViews.clear();
        RadioGroup topicView = (RadioGroup) View.inflate(this.context, R.layout.single_choice_view, null);
        topicView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                // The group's own checked-id argument is ignored; the loop scans the list and
                // stores the letter of whichever button is checked.
                for (int j = 0; j < optionViews.size(); j++) {
                    if (optionViews.get(j).isChecked()) {
                        topicEntity.setUserAnswerAndMarkModify(LETTERS[j]);
                    }
                }
            }
        });
        for (int i = 0; i < topicEntity.getOptions().size(); i++) {
            final RadioButton radioButton = (RadioButton) View.inflate(context, R.layout.single_radiobuttons, null);
            radioButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setId(i);
            radioButton.setChecked(topicEntity.isUserAnswerIncludeOption(LETTERS[i]));
            textRenderer.setTopicText(radioButton,topicEntity.getOptions().get(i),false);

            topicView.addView(radioButton);

            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitListener.onSubmit();
                }
            });
            optionViews.add(radioButton);
        }

        return topicView;
    }

    /**
     * On first use the original size is cached in sp (px divided by scaledDensity) on the view's
     * tag, so each scale multiplies that base instead of compounding. For example, a 16sp base
     * with scale 1.25 gives 20sp, and a later call with 1.0 returns it to 16sp.
     */
    private void applyTextScale(TextView textView, float scale) {
        if (textView.getTag(R.id.textStemSize) == null) {
            float textSize = textView.getTextSize()/ textView.getResources().getDisplayMetrics().scaledDensity;
            textView.setTag(R.id.textStemSize, textSize);
        }
        float textSize = (Float) textView.getTag(R.id.textStemSize);
        textView.setTextSize(scale * textSize);
    }

    /**
     * Checkboxes and radio buttons take different drawable families for the same state. A state
     * outside the four constants leaves drawable null, which clears the left drawable.
     */
    private void setOptionDrawable(CompoundButton compoundButton, int index, int state ){
        boolean isCheckBox =compoundButton instanceof CheckBox;
        Drawable drawable=null;

        switch (state){
            case STYLE_DEFAULT:
            case STYLE_UNSELECTED:
                drawable = isCheckBox? drawableFactory.createOptionStateDrawable(index):drawableFactory.createRoundedStateDrawable(index);
                break;
            case STYLE_CORRECT:
                drawable = isCheckBox? drawableFactory.createSolidDrawable(index):drawableFactory.createTextDrawable(index);
                break;
            case STYLE_WRONG:
                drawable = isCheckBox? drawableFactory.createWrongDrawable(index):drawableFactory.createBadgeDrawable(index);
                break;
        }

        compoundButton.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
    }

    private void setOptionTextColor(CompoundButton button,int state ){
        switch (state){
            case STYLE_DEFAULT:
            case STYLE_UNSELECTED:
                button.setTextColor(drawableFactory.getTextColors(nightMode));
                break;
            case STYLE_CORRECT:
                button.setTextColor(drawableFactory.getRightColor());
                break;
            case STYLE_WRONG:
                button.setTextColor(drawableFactory.getWrongColor());
                break;
        }
    }

    /**
     * The entity is dispatched on its uiType, and then updateState(false) puts every option into
     * the hidden-answer style.
     */
    public View createView(){
        LogUtils.debug("TopicEntity", "TopicEntity"+ topicEntity);
        View optionsContainer;

        switch (topicEntity.getUiType()){
            case 2:
                optionsContainer=createFillInView(topicEntity);
                break;
            case 1:
                optionsContainer=createMultiChoiceView(topicEntity);
                break;
            default:
                optionsContainer=createSingleChoiceView(topicEntity);
        }
        // 完成布局创建后设置默认状态
        updateState(false);
        return optionsContainer;
    }

    /**
     * The current mode is repainted with the new colour set, so an answer that is already revealed
     * stays revealed.
     */
    public void setNightMode(boolean nightMode){
        this.nightMode=nightMode;
        updateState(showingAnswer);
    }

    public void setTextScale(float scale){
        // A fill-in topic has no option views to scale.
        if (topicEntity.getUiType()==2) return;

        for (int i = 0; i < optionViews.size(); i++) {
           applyTextScale((CompoundButton) optionViews.get(i), scale);
        }
    }

    /**
     * While the answer is shown, each option is judged in order: right, then chosen by the user,
     * then untouched. For example, with right answer "AC" and user answer "AB", A is correct, B
     * wrong, C correct and D unselected. Options also stop accepting clicks while the answer is
     * shown.
     */
    public void updateState(boolean isShowingAnswer ){
        this.showingAnswer =isShowingAnswer;

        for (int i = 0; i < optionViews.size(); i++) {
            CompoundButton button=optionViews.get(i);
            button.setClickable(!isShowingAnswer);

            int state=STYLE_DEFAULT;
            String rightOption =LETTERS[i];
            if (isShowingAnswer) {
                // This is a substring test on the right-answer string against the single letter.
                if (topicEntity.getRightAnswer().contains(rightOption)) {
                    state=STYLE_CORRECT;
                } else if (topicEntity.isUserAnswerIncludeOption(LETTERS[i])) {
                    state= STYLE_WRONG;
                } else {
                    state=STYLE_UNSELECTED;
                }
            }

            setOptionDrawable(button,i,state);
            setOptionTextColor(button,state);
        }
        if(submitButton!=null)
            submitButton.setVisibility(isShowingAnswer?View.GONE:View.VISIBLE);
    }

    /**
     * The array holds 25 letters, 'A' through 'Y'. An option at index 25 or above would throw
     * ArrayIndexOutOfBoundsException in every builder and in updateState.
     */
    public final static String[] LETTERS = new String[25];

    static {
        for (int i=0;i<LETTERS.length;i++)
            LETTERS[i]=String.valueOf((char) ('A'+i));
    }
}
