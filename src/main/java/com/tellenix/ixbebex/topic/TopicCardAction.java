/*
 * On the host's onPause2 hook, opens the topic card dialog fragment under the tag "topic_card".
 */
package com.tellenix.ixbebex.topic;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class TopicCardAction extends TopicViewDelegate {

    public TopicCardAction(TopicPageView topicPageView) {
        super(topicPageView);
    }

    @Override
    public void onPause2() {
        Context context=getModePerformer().getContext();
        // The performer's context must be an AppCompatActivity; any other context throws
        // ClassCastException.
        FragmentManager fm =((AppCompatActivity)(context)).getSupportFragmentManager();
        TopicCardDialogFragment cardFgm = TopicCardDialogFragment.newInstance(getModePerformer().enableReStart(), getModePerformer().topicPageHost.getDoTopicInfo());
        cardFgm.show(fm,"topic_card");
    }
}
