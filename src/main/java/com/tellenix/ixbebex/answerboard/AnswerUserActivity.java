/*
 * Opens a list screen in one of two modes, the user's own questions or their favorites, read from
 * an int extra and passed on to AnswerUserFragment. start launches it for a result and needs an
 * Activity context. onCreate binds the views, sets the title and adds the fragment, and onDestroy
 * releases the bindings.
 */
package com.tellenix.ixbebex.answerboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellenix.ui.activity.base.BaseActivity;
import com.sytatia.escode.R;

public class AnswerUserActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.user_container)
    FrameLayout container;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private Unbinder unbinder;
    /**
     * Any value other than 2, including a missing extra read as 0, selects the my-question mode in
     * onCreate.
     */
    public static final String EXTRA_TYPE="extra_type";
    public static final int TYPE_MY_QUESTION=1;
    public static final int TYPE_FAVORITE=2;

    public AnswerUserActivity() {
    }

    /**
     * The cast makes a non-Activity context throw ClassCastException.
     */
    public static void start(Context context,int type,int requestCode){
        Intent intent = new Intent(context,AnswerUserActivity.class);
        intent.putExtra(EXTRA_TYPE,type);
        ((Activity)context).startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_user_info);
        unbinder = ButterKnife.bind(this);
        AnswerUserFragment userFragment;
        //如果传的过来的值是2则是我的收藏
        if(getIntent().getIntExtra(EXTRA_TYPE,0)==2){
            tvTitle.setText(getString(R.string.answer_my_favorites));
            userFragment = AnswerUserFragment.newInstance(2);
        }else {
            tvTitle.setText(getString(R.string.answer_my_question));
            userFragment = AnswerUserFragment.newInstance(1);
        }
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.user_container, userFragment, userFragment.getTag()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder!=null){
            unbinder.unbind();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
