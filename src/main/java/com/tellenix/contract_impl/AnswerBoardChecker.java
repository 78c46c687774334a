package com.tellenix.contract_impl;

import android.content.Context;
import android.net.Uri;

import com.tellenix.contract.AppComponent;

class AnswerBoardChecker extends NotHandleLinkCheker {
    @Override
    public boolean match(Uri uri) {
        return "/other/answerboard".equals(uri.getPath());
    }

    @Override
    public boolean handle(Context context, Uri uri) {
        // The answer-board path opens the Q&A board (the navigator's openSettings goes to /answerboard/main) and
        // always reports the link as handled.
        AppComponent
                .obtain(context)
                .getPageNavigator()
                .openSettings(context);


        return true;
    }
}
