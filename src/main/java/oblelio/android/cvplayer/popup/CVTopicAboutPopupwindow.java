/*
 * Shows a full-screen transparent popup where the user rates a video question as mastered, not
 * mastered or fuzzy, toggles a collection mark, and then replays or moves on. The three ratings
 * act as a mutually exclusive group, kept in step by each click handler clearing the other two
 * icon and text pairs. Each action writes into the shared TopicTimeItem (index, selected or
 * enabled) before passing it to the listener, so the listener reads the updated item. Only the
 * replay and next buttons dismiss the popup in this code.
 */
package oblelio.android.cvplayer.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import oblelio.android.cvplayer.R;
import oblelio.android.cvplayer.entity.VideoTopicTime;

public class CVTopicAboutPopupwindow extends PopupWindow {
    private final Context context;
    private final VideoTopicTime.TopicTimeItem topic;
    private final OnTopicAboutClickListener listener;

    public CVTopicAboutPopupwindow(Context context, final VideoTopicTime.TopicTimeItem topic, final OnTopicAboutClickListener listener) {
        super(context);

        this.context = context;
        this.topic = topic;
        this.listener = listener;


        // Sizing the window to the display's full pixel width and height over a transparent
        // background lets the layout itself decide what is drawn across the screen.
        setAnimationStyle(R.style.cv_Anim_popupWindow);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(metrics.widthPixels);
        setHeight(metrics.heightPixels);

        // Neither outside touches nor focus changes are used to close it, which leaves the replay
        // and next buttons as the ways out.
        setOutsideTouchable(false);
        setFocusable(false);


        View contentView = View.inflate(context, R.layout.cv_popup_window_topic_about, null);
        setContentView(contentView);


        bindViews(contentView);
    }

    private void bindViews(View contentView) {

        final ImageView ivMaster = (ImageView) contentView.findViewById(R.id.iv_master);
        final TextView tvMaster = (TextView) contentView.findViewById(R.id.tv_master);
        final ImageView ivNoMaster = (ImageView) contentView.findViewById(R.id.iv_no_master);
        final TextView tvNoMaster = (TextView) contentView.findViewById(R.id.tv_no_master);
        final ImageView ivFuzzy = (ImageView) contentView.findViewById(R.id.iv_fuzzy);
        final TextView textFuzzy = (TextView) contentView.findViewById(R.id.tv_fuzzy);


        final LinearLayout llReplayOrNext = (LinearLayout) contentView.findViewById(R.id.ll_replay_or_next);
        LinearLayout llMaster = (LinearLayout) contentView.findViewById(R.id.ll_master);
        final ImageView ivCollection = (ImageView) contentView.findViewById(R.id.iv_collection);
        final TextView tvCollection = (TextView) contentView.findViewById(R.id.tv_collection);
        // The collection toggle starts from the item's enabled flag; the three rating toggles
        // always start cleared.
        ivCollection.setSelected(topic.enabled);
        tvCollection.setSelected(topic.enabled);
        llMaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the state. Only turning it on sets index 0, reports MASTER and
                // clears the other two ratings; turning it off reports nothing.
                boolean selected = !ivMaster.isSelected();
                ivMaster.setSelected(selected);
                tvMaster.setSelected(selected);

                if (selected) {
                    topic.index = 0;
                    listener.onTopicAboutClick(TopicAboutClickAction.MASTER, topic);

                    ivNoMaster.setSelected(false);
                    tvNoMaster.setSelected(false);
                    ivFuzzy.setSelected(false);
                    textFuzzy.setSelected(false);
                }


            }
        });
        LinearLayout llNoMaster = (LinearLayout) contentView.findViewById(R.id.ll_no_master);
        llNoMaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Reveals the replay and next row on every click, in either direction. It sends no
                // callback itself; the NOMATSER action is sent later by replay or next.
                llReplayOrNext.setVisibility(View.VISIBLE);
                boolean selected = !ivNoMaster.isSelected();
                ivNoMaster.setSelected(selected);
                tvNoMaster.setSelected(selected);
                if (selected) {
                    tvMaster.setSelected(false);
                    ivMaster.setSelected(false);
                    textFuzzy.setSelected(false);
                    ivFuzzy.setSelected(false);
                }
            }
        });
        LinearLayout llFuzzy = (LinearLayout) contentView.findViewById(R.id.ll_fuzzy);
        llFuzzy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected = !ivFuzzy.isSelected();
                ivFuzzy.setSelected(selected);
                textFuzzy.setSelected(selected);
                if (selected) {
                    // Selected is written only when fuzzy is turned on, so turning it off leaves
                    // the item's selected value unchanged.
                    topic.selected = selected;
                    listener.onTopicAboutClick(TopicAboutClickAction.FUZZY, topic);

                    ivMaster.setSelected(false);
                    tvMaster.setSelected(false);
                    ivNoMaster.setSelected(false);
                    tvNoMaster.setSelected(false);


                }

            }
        });

        LinearLayout llCollection = (LinearLayout) contentView.findViewById(R.id.ll_collection);
        llCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collection is independent of the ratings and reports on every click, with
                // enabled always mirroring the new toggle state.
                boolean selected = !ivCollection.isSelected();
                ivCollection.setSelected(selected);
                tvCollection.setSelected(selected);
                topic.enabled = selected;
                listener.onTopicAboutClick(TopicAboutClickAction.COLLECTION, topic);

            }
        });

        TextView tvReplay = (TextView) contentView.findViewById(R.id.tv_replay);
        tvReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets two calls in order: NOMATSER with index 1, then REPLAY, before
                // the popup closes.
                topic.index = 1;
                listener.onTopicAboutClick(TopicAboutClickAction.NOMATSER, topic);


                listener.onTopicAboutClick(TopicAboutClickAction.REPLAY, topic);
                dismiss();

            }
        });
        TextView tvNextOne = (TextView) contentView.findViewById(R.id.tv_next_topic);
        tvNextOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as replay, except that the second call is NEXT_TOPIC.
                topic.index = 1;
                listener.onTopicAboutClick(TopicAboutClickAction.NOMATSER, topic);

                listener.onTopicAboutClick(TopicAboutClickAction.NEXT_TOPIC, topic);
                dismiss();
            }
        });


    }

    /**
     * The window is as large as the display, so pinning it top-right at offset 0 places it across
     * the whole screen.
     */
    public void show(ViewGroup viewGroup) {
        this.showAtLocation(viewGroup, Gravity.TOP | Gravity.RIGHT, 0, 0);
    }


    /**
     * Receives every action together with the same TopicTimeItem instance this popup has just
     * changed.
     */
    public interface OnTopicAboutClickListener {
        void onTopicAboutClick(TopicAboutClickAction action, VideoTopicTime.TopicTimeItem topic);
    }

    /**
     * MASTER, FUZZY and COLLECTION come from toggle clicks; NOMATSER is always paired with REPLAY
     * or NEXT_TOPIC.
     */
    public enum TopicAboutClickAction {
        MASTER, NOMATSER, FUZZY, COLLECTION, REPLAY, NEXT_TOPIC
    }
}
