/*
 * Supplies shared defaults for question modes that have no chapter id, no gif or audio maps and no
 * top view. Answers are shown only where a record exists, and the answer card marks right or
 * wrong. Each option click asks the host to reveal the answer instead of moving on. Back presses
 * are always consumed, and a confirm dialog asks the host to refresh on OK.
 */
package com.tellenix.ixbebex.topic.modes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.tellenix.ixbebex.topic.TopicPageView;

import java.util.Map;

public abstract class PlainModePerformer extends TopicModePerformer {

    public PlainModePerformer(AppCompatActivity appCompatActivity, Bundle arguments, TopicPageView topicPageHost) {
        super(appCompatActivity, arguments, topicPageHost);
    }

    @Override
    public String getCharpterId() {
        //不需要章节id
        return "";
    }

    @Override
    public ShowAnswerType getDefaultShowAnswerType() {
        return ShowAnswerType.SHOW_ONLY_HAVE_ANSWER;
    }

    @Override
    public Map<String, String> getGifUrlMap() {
        return null;
    }

    @Override
    public Map<String, String> getQuestionIdAudioIdMap() {
        return null;
    }

    @Nullable
    @Override
    public View getTopView(ViewGroup parent) {
        return null;
    }

    @NonNull
    @Override
    public TopicCardType getTopicCardType() {
        return TopicCardType.SHOW_RIGHT_OR_WRONG;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true so the press is consumed; leaving happens only through the OK button, which
        // refreshes the host page rather than finishing anything here.
        new AlertDialog.Builder(getContext())
                .setMessage("不再学会儿，确定退出？")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        topicPageHost.refresh();
                    }
                })
                .show();
        return true;
    }

    @Override
    protected void onLastTopicOptionClick() {

    }

    @Override
    public int onOptionClick(int currentPosition) {
        // The base call still runs the last-question check; the returned code then tells the host
        // to reveal the answer instead of advancing.
        super.onOptionClick(currentPosition);
        return HANDLE_OPTIONS_CLICK_SHOW_ANSWER;
    }
}
