/*
 * A compound list row that inflates its own layout and shows a test paper's date, title, topic
 * count, join count and a join-state badge. Callers fill the text fields through the setters.
 * setViewState stores a ViewState and repaints the badge and title colour from it right away, so
 * getViewState returns what is currently drawn. The badge shows the state's text only when the
 * state is a TextViewState; otherwise its text is cleared.
 */
package com.tellenix.ixbebex.topic.testpager;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.testpager.state.TextViewState;
import com.tellenix.ixbebex.topic.testpager.state.ViewState;
import com.sytatia.escode.R;

public class PaperTestItemView extends LinearLayout {

    TextView dateView;
    public TextView joinStateView;
    private TextView titleView;
    private TextView topicCountView;

    private TextView joinCountView;
    private ViewState viewState;
    private final Context context;

    public PaperTestItemView(Context context) {
        this(context, null);
    }

    public PaperTestItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so the layout is inflated exactly once whichever
     * constructor the framework or code uses.
     */
    public PaperTestItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // With attachToRoot true the inflated children are added to this LinearLayout and the
        // returned view is this view itself, so the lookups below search this view's own children.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_competition_info, this, true);
        joinStateView = contentView.findViewById(R.id.tv_join_state);
        titleView = contentView.findViewById(R.id.tv_title);
        dateView = contentView.findViewById(R.id.tv_title_date);
        topicCountView = contentView.findViewById(R.id.tv_topic_count);
        joinCountView = contentView.findViewById(R.id.tv_join_count);
    }

    /**
     * Requires a non-null viewState, because the background and title colour are read from it
     * unconditionally.
     */
    private void refreshViewState() {
        if (viewState instanceof TextViewState) {
            joinStateView.setText(viewState.getText());
        } else {
            joinStateView.setText(null);
        }
        // The background and title colour come from resource ids held by the state, so each state
        // carries its own drawable and colour.
        joinStateView.setBackgroundResource(viewState.getBackgroundRes());
        titleView.setTextColor(getResources().getColor(viewState.getTitleColorRes()));
        // A non-zero highlight sets a fixed blue badge text colour, and nothing here sets it back,
        // so a reused row keeps that colour after a later non-highlighted state.
        if (viewState.getHighlight() != 0) {
            joinStateView.setTextColor(Color.parseColor("#297be8"));
        }
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setDate(String date) {
        dateView.setText(date);
    }

    public void setPeopleCount(int joinCount) {
        // The localized format string takes the count as its integer argument, so 12 fills the
        // placeholder with "12".
        joinCountView.setText(String.format(context.getString(R.string.itemJoinCount), joinCount));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTopicCount(int topicCount) {
        topicCountView.setText(String.format(context.getString(R.string.itemTopicCount), topicCount));
    }

    public void setViewState(ViewState viewState) {
        this.viewState = viewState;
        refreshViewState();
    }
}
