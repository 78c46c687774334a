/*
 * Shows one live-lesson row and forwards taps on it to the adapter's click listener. The
 * constructor inflates the row and binds its views by id. bindData then fills in the teacher
 * avatar, title, time and teacher description, and the day. It also sets the bottom divider, the
 * role label and a status badge whose background and text colour depend on the lesson's cast
 * status.
 */
package com.sytatia.jinzhi.live;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.tellenix.shell_basic.bean.LivePageBean;
import com.sytatia.jinzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class LiveItemViewHolder extends BaseViewHolder {
    private static final String TAG = "LiveItemViewHolder";
    @BindView(R.id.tv_teach_day)
    TextView tvTeachDay;

    @BindView(R.id.teach_icon)
    CircleImageView teachIcon;

    @BindView(R.id.tv_teach_title)
    TextView tvTeachTitle;

    @BindView(R.id.tv_teach_desc)
    TextView tvTeachDesc;

    @BindView(R.id.view_item_bottom)
    View viewItemBottom;

    @BindView(R.id.tv_teach_state)
    TextView mTvTeachState;

    @BindView(R.id.ll_teach_container)
    LinearLayout llTeachContainer;
    @BindView(R.id.tv_teach_role)
    TextView mTvRole;


    /**
     * Required; the constructor rejects null with a NullPointerException after the views are
     * bound.
     */
    private final LiveAdapter.ItemClickListener clickListener;

    LiveItemViewHolder(ViewGroup viewGroup, LiveAdapter.ItemClickListener clickListener) {
        // Inflated with attachToRoot false so the RecyclerView can attach the row itself.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sh_live_item, viewGroup, false));
        ButterKnife.bind(this, this.itemView);
        org.apache.commons.lang3.Validate.notNull(clickListener);
        this.clickListener = clickListener;
    }

    /**
     * Creates a fresh SimpleDateFormat on each call, so no formatter instance is shared between
     * calls. formatDay follows the same approach.
     */
    private static String formatTime(long time) {
        return new SimpleDateFormat("", Locale.CHINA).format(new Date(time));
    }

    private static String formatDay(long time) {
        return new SimpleDateFormat("", Locale.CHINA).format(new Date(time));
    }

    /**
     * Every view is set on each bind, so a recycled holder shows only the new item's data. This
     * holds for the divider, role and badge, whose both branches are handled.
     */
    public void bindData(final LivePageBean.LiveItemBean item) {

        Log.d(TAG, "bindDateWithView: " + item.getTeacherImg());
        Context context = itemView.getContext();
        // The teacher image field is a path that is appended to a fixed host prefix. A null path
        // becomes the literal text "null" in the URL.
        final String imagePath = "http://www.courses.example" + item.getTeacherImg();
        // The default head drawable serves both while loading and when the load fails. fit()
        // scales the image to the avatar's measured size.
        Picasso.with(context)
                .load(imagePath)
                .placeholder(R.drawable.sh_ic_default_comment_head)
                .error(R.drawable.sh_ic_default_comment_head)
                .fit()
                .into(teachIcon);

        tvTeachTitle.setText(item.getTitle());
        tvTeachTitle.setSelected(true);//跑马灯
        tvTeachDesc.setText(String.format("", formatTime(item.getStartTime()), formatTime(item.getEndTime()), item.getTeacherName()));

        tvTeachDay.setText(formatDay(item.getStartTime()));

        // The last item of a month hides its bottom divider, and every other item shows it.
        if (item.isMonthLastItem()) {
            viewItemBottom.setVisibility(View.GONE);
        } else {
            viewItemBottom.setVisibility(View.VISIBLE);
        }

        // Only role value 7 shows the role label; any other value hides it.
        if (item.getRole() == 7) {
            mTvRole.setVisibility(View.VISIBLE);
        } else {
            mTvRole.setVisibility(View.GONE);
        }
        // Each status sets background, text colour and text together. NOT_ORDER and
        // PLAY_BACK_PREPARING share the same drawable and colour.
        switch (item.getTeachCastStatus()) {
            case ORDERED:
                mTvTeachState.setBackground(context.getResources().getDrawable(R.drawable.sh_shape_teach_ordered));
                mTvTeachState.setTextColor(0xFFFF860F);
                mTvTeachState.setText("");
                break;
            case NOT_ORDER:
                mTvTeachState.setBackground(context.getResources().getDrawable(R.drawable.sh_shape_teach_no_order));
                mTvTeachState.setTextColor(context.getResources().getColor(R.color.xtk_text_color_unstressed));
                mTvTeachState.setText("");
                break;
            case LIVING:
                mTvTeachState.setBackground(context.getResources().getDrawable(R.drawable.sh_shape_teach_living));
                mTvTeachState.setTextColor(0xFFFFFFFF);
                mTvTeachState.setText("");
                break;
            case PLAY_BACK_PREPARING:
                mTvTeachState.setBackground(context.getResources().getDrawable(R.drawable.sh_shape_teach_no_order));
                mTvTeachState.setTextColor(context.getResources().getColor(R.color.xtk_text_color_unstressed));
                mTvTeachState.setText("");
                break;
            case PLAY_BACK_READY:
                mTvTeachState.setBackground(context.getResources().getDrawable(R.drawable.sh_shape_teach_review));
                mTvTeachState.setTextColor(itemView.getResources().getColor(R.color.xtk_text_color_accent));
                mTvTeachState.setText("");
                break;
        }
        // The listener is replaced on every bind, so a tap reports the item most recently bound to
        // this holder together with its row view.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(item, itemView);
            }
        });
    }


}
