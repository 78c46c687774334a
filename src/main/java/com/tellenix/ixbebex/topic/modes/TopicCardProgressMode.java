/*
 * Shows a "current/total" progress text on the topic card button, with the current number drawn at
 * 16dp in the theme's topic_card_index color, and passes other work to the wrapped mode performer.
 * Setting up the button registers a page-change listener that rebuilds the text from the host's
 * position and entity count. The listener is also kept in a field, so a day/night switch can
 * rebuild the text with the new theme's color.
 */
package com.tellenix.ixbebex.topic.modes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.tellenix.bean.TopicEntity;
import com.tellenix.ixbebex.topic.R;

public class TopicCardProgressMode extends DelegatingTopicModePerformer {
    /**
     * Holds the listener from the latest setup call only; it stays null until the topic card
     * button has been set up, so a theme change before that does nothing.
     */
    private OnTopicPageChangeListener progressListener;

    public TopicCardProgressMode(TopicModePerformer delegate) {
        super(delegate);
    }

    public int resolveCardColor(Context context) {
        // Falls back to dark grey when the current theme lacks the attribute; the TypedArray is
        // recycled before returning, as the platform requires once its values are read.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.topic_card_index});
        int color = typedArray.getColor(0, Color.parseColor("#202020"));
        typedArray.recycle();
        return color;

    }

    @Override
    protected void onSetupTopicCardButton(View topicCardLayout) {
        topicCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topicPageHost.onPause2();
            }
        });

        final TextView progressView = (TextView) topicCardLayout.findViewById(R.id.btn_topic_progress);
        final OnTopicPageChangeListener listener = new OnTopicPageChangeListener() {
            @Override
            public void onPageChanged(int questionIndex, TopicEntity topicEntity) {
                // The text comes from the host's position, not questionIndex: position 4 of 20
                // entities gives "5/20", indexOf("/") is 1, and both spans cover just "5".
                String progressString = (topicPageHost.getCurrentPosition() + 1) + "/" + topicPageHost.getEntities().size();
                SpannableString ss = new SpannableString(progressString);
                int numerator = progressString.indexOf("/");
                ss.setSpan(new ForegroundColorSpan(resolveCardColor(progressView.getContext())), 0, numerator, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(16, true), 0, numerator, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                progressView.setText(ss);
            }
        };
        // The text is set when the page changes, and again when night mode changes the theme.
        getOnTopicPageChangeListeners().add(listener);
        // Each setup call adds another listener to the list; only the newest one is kept here for
        // re-theming.
        progressListener = listener;
    }

    @Override
    public void onDayNightModeChange(boolean night) {
        super.onDayNightModeChange(night);
        // the current number's span takes topic_card_index of the theme now set
        if (progressListener != null) {
            // Passing a null entity works because the listener reads only the host's position and
            // list size.
            progressListener.onPageChanged(topicPageHost.getCurrentPosition(), null);
        }
    }
}
