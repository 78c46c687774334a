/*
 * Row holder for the answer board list that binds itself on construction, so clicks on close_tab
 * call onViewClicked.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sytatia.escode.R;

public class AnswerBoardViewHolder extends BaseViewHolder {

    public AnswerBoardViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.close_tab)
    public void onViewClicked() {
    }
}
