/*
 * Shows an answer-card dialog over a host activity that implements TopicPageView: the host's topic
 * entities become a flat list of header strings, each followed by its entities, laid out in a
 * six-column grid where a header fills a whole row and each entity is a one-column numbered cell.
 * The card type reported by the host's mode performer chooses both the grouping (by wrong status
 * or by original topic type) and the cell colouring. The fragment must come from newInstance,
 * because onCreate reads its arguments and binds the host before onViewCreated uses them. Tapping
 * a cell dismisses the dialog and sends the host that cell's index.
 */
package com.tellenix.ixbebex.topic;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.db.TopicWrongBean;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.contract.util.DisplayUtils;
import com.tellenix.ui.dialog.BaseDialogFragment;
import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.util.StringUtils;
import com.tellenix.util.tools.DensityUtils;
import com.tellenix.ixbebex.topic.modes.TopicModePerformer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TopicCardDialogFragment extends BaseDialogFragment {
    /**
     * Column count of the grid; it must equal the header view type (6), because view types double
     * as span sizes, so a header fills exactly one row.
     */
    private static final int SPAN_COUNT = 6;
    private static final int VIEW_CACHE_SIZE = 6;
    /**
     * Equals ViewGroup.LayoutParams.MATCH_PARENT (-1), so onStart makes the dialog window fill
     * both dimensions.
     */
    private static final int DEFAULT_FLAG = (-1);
    public static final String TAG = TopicCardDialogFragment.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_topic_info)
    TextView mTvTopicInfo;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_restart)
    PressAlphaTextView mTvRestart;
    @BindView(R.id.tv_finish)
    PressAlphaTextView mTvFinish;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.ll_wrong)
    LinearLayout mLlWrong;
    @BindView(R.id.ll_has_answer)
    LinearLayout mLlHasAnswer;
    @BindView(R.id.ll_current)
    LinearLayout mLlCurrent;
    @BindView(R.id.ll_bottom_indicator)
    LinearLayout mLlBottomIndicator;
    Unbinder unbinder;
    /**
     * Activity cast in onCreate; it supplies entities, the current position and the mode
     * performer, and receives navigation callbacks.
     */
    private TopicPageView host;
    private DoTopicInfo topicInfo;
    private boolean restartEnabled;

    /**
     * Buckets entities by type description in first-seen order, each bucket starting with its
     * description string, then flattens them; e.g. A(single), B(multi), C(single) gives
     * [singleDesc, A, C, multiDesc, B], so entities can leave their original order.
     */
    private List<Object> groupByTopicType(TopicPageView host) {
        // Iterates over a copy, so the host's list is only read here.
        ArrayList<TopicEntity> source = new ArrayList<>(host.getEntities());
        LinkedHashMap<String, List<Object>> group = new LinkedHashMap<>();
        for (TopicEntity entity : source) {
            TopicEntity.TopicType type = entity.getOriginalTopicType();
            List<Object> items = group.get(type.getDesc());
            if (items == null) {
                items = new ArrayList<>();
                items.add(type.getDesc());
                group.put(type.getDesc(), items);
            }
            items.add(entity);
        }
        List<Object> topicCards = new ArrayList<>();
        for (List<Object> value : group.values()) {
            topicCards.addAll(value);
        }
        return topicCards;
    }

    /**
     * Same bucketing keyed by wrong status; entities without wrong info are dropped, and a status
     * other than 0, 1 or 2 gets a bucket with no header string, so its entities follow the
     * previous group directly.
     */
    private List<Object> groupByWrongStatus(TopicPageView host) {
        ArrayList<TopicEntity> source = new ArrayList<>(host.getEntities());
        LinkedHashMap<Integer, List<Object>> group = new LinkedHashMap<>();
        for (TopicEntity entity : source) {
            TopicWrongBean topicWrongBean = entity.getTopicWrongInfo();
            if (topicWrongBean == null) continue;
            int status = topicWrongBean.getCurrentTopicWrongStatus();
            List<Object> items = group.get(status);
            if (items == null) {
                items = new ArrayList<>();
                switch (status) {
                    case 0:
                        items.add("未掌握");
                        break;
                    case 1:
                        items.add("待强化");
                        break;
                    case 2:
                        items.add("已消灭");
                        break;
                }
                group.put(status, items);
            }
            items.add(entity);
        }
        List<Object> result = new ArrayList<>();
        for (List<Object> value : group.values()) {
            result.addAll(value);
        }
        return result;
    }

    /**
     * Returns the resource id behind a theme attribute, here the drawable used as a cell
     * background; resolveThemeColor instead returns the resolved data value.
     */
    private int resolveThemeResource(Context context, int attrResId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrResId, typedValue, true);
        return typedValue.resourceId;
    }

    /**
     * Header strings ignore taps; entity taps close the dialog first, then ask the host to show
     * that entity's sortedIndex.
     */
    private void onCardItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getData().get(position);
        if (item instanceof TopicEntity) {
            dismiss();
            host.setNoteState(((TopicEntity) item).sortedIndex, false);
        }
    }

    /**
     * Renders header strings and entity cells; the view type it reports is also the span size used
     * by the grid.
     */
    private class CardAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
        private final TopicModePerformer.TopicCardType cardType;

        public CardAdapter(TopicModePerformer.TopicCardType cardType) {
            super(new ArrayList<>());
            this.cardType = cardType;
            // This delegate is replaced by the next call, so only the second one sets item types.
            setMultiTypeDelegate(new MultiTypeDelegate<Object>() {
                @Override
                protected int getItemType(Object item) {
                    return 0;
                }
            });
            setMultiTypeDelegate(new MultiTypeDelegate<Object>() {
                @Override
                protected int getItemType(Object item) {
                    // Entities are type 1 (one column); every other item, i.e. the header strings,
                    // is type 6 (full row).
                    if (item instanceof TopicEntity) return 1;
                    return 6;
                }
            });
            getMultiTypeDelegate().registerItemType(1, R.layout.item_tcard_cell)
                    .registerItemType(6, R.layout.item_topic_card_category);
        }

        /**
         * Labels the cell with its 1-based index and picks colours by priority: the current
         * position first, then entities that cannot be judged (drawn in the right style), then the
         * card type.
         */
        private void bindCell(BaseViewHolder viewHolder, TopicEntity entity) {
            viewHolder.setText(R.id.text, String.valueOf(entity.sortedIndex + 1));
            final int foreground;
            final int background;
            if (entity.sortedIndex == host.getCurrentPosition()) {
                background = R.attr.t_card_element_current;
                foreground = resolveThemeColor(viewHolder.itemView.getContext(), R.attr.textColor);
            } else if (!entity.isEnableJudgeType()) {
                background = R.attr.t_card_element_right;
                foreground = Color.WHITE;
            } else {
                switch (cardType) {
                    // Colours depend only on whether an answer exists.
                    case SHOW_ANSWER_OR_NOT:
                        // 已做或者未做
                        if (StringUtils.isEmpty(entity.getUserAnswer())) {
                            background = R.attr.t_card_element_unanswered;
                            foreground = (resolveThemeColor(viewHolder.itemView.getContext(), R.attr.textColor));
                        } else {
                            background = R.attr.t_card_element_answered;
                            foreground = Color.WHITE;
                        }
                        break;
                    case SHOW_RIGHT_OR_WRONG:
                    case SHOW_WRONG_STATE:
                        // 判定对错
                        if (StringUtils.isEmpty(entity.getUserAnswer())) {
                            background = (R.attr.t_card_element_unanswered);
                            foreground = (resolveThemeColor(viewHolder.itemView.getContext(), R.attr.textColor));
                        } else {
                            if (entity.isAnswerCorrect(true)) {
                                background = (R.attr.t_card_element_right);
                                foreground = Color.WHITE;
                            } else {
                                background = (R.attr.t_card_element_wrong);
                                foreground = Color.WHITE;
                            }
                        }
                        break;
                    default:
                        background = (R.attr.t_card_element_unanswered);
                        foreground = (resolveThemeColor(viewHolder.itemView.getContext(), R.attr.textColor));
                        break;
                }

            }
            viewHolder.setTextColor(R.id.text, foreground);
            View textView = viewHolder.getView(R.id.text);
            // background holds an attribute id, so it is resolved against the fragment's theme to
            // a drawable resource before use.
            textView.setBackgroundResource(resolveThemeResource(TopicCardDialogFragment.this.getContext(), background));
        }

        private int resolveThemeColor(Context context, @AttrRes int attrResId) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(attrResId, typedValue, true);
            return typedValue.data;
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // Dispatches on the type set by the delegate; headers show their string via toString.
            switch (helper.getItemViewType()) {
                case 1:
                    bindCell(helper, (TopicEntity) item);
                    break;
                case 6:
                    helper.setText(R.id.tv_category_title, item.toString());
                default:
                    break;
            }
        }
    }

    /**
     * Packs the info and restart flag under the keys onCreate reads back.
     */
    public static TopicCardDialogFragment newInstance(boolean restartEnabled, DoTopicInfo info) {
        Bundle args = new Bundle();
        args.putSerializable("DATA2", info);
        args.putBoolean("DATA3", restartEnabled);
        TopicCardDialogFragment fragment = new TopicCardDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast unless the hosting activity implements TopicPageView, since every later step
        // dereferences host.
        if (getActivity() instanceof TopicPageView) {
            host = (TopicPageView) getActivity();
        } else {
            throw new RuntimeException(" activity must implements ITopicPageHost");
        }
        // getArguments is dereferenced without a check, so the fragment must be built through
        // newInstance.
        restartEnabled = getArguments().getBoolean("DATA3");
        topicInfo = (DoTopicInfo) getArguments().getSerializable("DATA2");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_card, container, false);
        // The title feature is requested before the dialog shows its content, and the transparent
        // window background lets the layout's own background show.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        // The Unbinder kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        //resize dialog
        if (getDialog().isShowing()) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = DEFAULT_FLAG;
                params.height = DEFAULT_FLAG;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TopicModePerformer.TopicCardType type = host.getModePerformer().getTopicCardType();
        final CardAdapter adapter = new CardAdapter(type);
        mRecyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), SPAN_COUNT) {
            // 单格子在一行中均匀分布
            @Override
            public void layoutDecoratedWithMargins(@NonNull View child, int left, int top, int
                    right, int bottom) {
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams)
                        child.getLayoutParams();
                int pos = lp.getSpanSize();
                int spanIndex = lp.getSpanIndex();
                int side = DisplayUtils.dpToPx(child.getContext(), 15);
                if (pos != 1) {
                    super.layoutDecoratedWithMargins(child, left, top, right, bottom);
                } else {
                    int leftOffset = side + spanIndex *
                            ((getWidth() - getPaddingLeft() - getPaddingRight() - 2 * side -
                                    SPAN_COUNT * child.getMeasuredWidth()) / (SPAN_COUNT - 1) + child.getMeasuredWidth());
                    // The default layout runs first so the child's top and bottom are set; only
                    // its horizontal bounds are then overridden.
                    super.layoutDecoratedWithMargins(child, left, top, right, bottom);
                    child.layout(leftOffset, child.getTop(), leftOffset + child
                            .getMeasuredWidth(), child.getBottom());
                }
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();

                GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();
                GridLayoutManager.SpanSizeLookup spanSizeLookup = lm.getSpanSizeLookup();
                // Every item gets a 14 dp top gap; only last-row items also get the same bottom
                // gap.
                outRect.top = DensityUtils.dpToPx(view.getContext(), 14.0F);
                // 是否最后一行
                final boolean lastRow = lp.getViewAdapterPosition() >= lm.getItemCount() - lm.getSpanCount() &&
                        spanSizeLookup.getSpanGroupIndex(lp.getViewAdapterPosition(), lm.getSpanCount()) ==
                                spanSizeLookup.getSpanGroupIndex(lm.getItemCount() - 1, lm.getSpanCount());
                if (lastRow) {
                    outRect.bottom = outRect.top;
                }
            }
        });
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Span size equals view type: 1 for cells, 6 for headers.
                return adapter.getItemViewType(position);
            }
        });
        mRecyclerView.setItemViewCacheSize(VIEW_CACHE_SIZE);
        // The wrong-status card groups by wrong status; every other card type groups by topic
        // type.
        adapter.setNewData(type == TopicModePerformer.TopicCardType.SHOW_WRONG_STATE ?
                groupByWrongStatus(host) : groupByTopicType(host));
        mRecyclerView.scrollToPosition(host.getCurrentPosition());
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Must run before the summary text below, which reads the counts it computes.
        topicInfo.calcTopicCountInfo(this.host.getEntities());
        adapter.setOnItemClickListener((baseAdapter, v, position) -> onCardItemClick(baseAdapter, v, position));

        // With restart allowed, restart dismisses and calls host.onPageChanged, and finish
        // dismisses and triggers back navigation.
        if (restartEnabled) {
            mTvRestart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    host.onPageChanged();
                }
            });
            mTvFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    getActivity().onBackPressed();
                }
            });
        } else {
            // Without restart only the finish button stays, relabelled and recoloured, with the
            // same dismiss and back behaviour.
            mTvRestart.setVisibility(View.GONE);
            mTvFinish.setText("结束");
            mTvFinish.setBackgroundColor(getResources().getColor(R.color.textColorBlue));
            mTvFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    getActivity().onBackPressed();
                }
            });
        }
        // The summary and legend follow the card type; card types not matched here leave the text
        // view and legends as laid out.
        if (type == TopicModePerformer.TopicCardType.SHOW_ONLY) {
            SpannableStringBuilder tvTopicInfo = new SpannableStringBuilder();
            tvTopicInfo.append("共").append(StringUtils.getColorText(String.valueOf
                    (topicInfo.getTopicCount()), getResources().getColor(R.color.textColorBlue)))
                    .append("题");
            mTvTopicInfo.setText(tvTopicInfo);
            mLlBottomIndicator.setVisibility(View.GONE);
        } else if (type == TopicModePerformer.TopicCardType.SHOW_ANSWER_OR_NOT ||
                type == TopicModePerformer.TopicCardType.SHOW_WRONG_STATE) {
            SpannableStringBuilder tvTopicInfo = new SpannableStringBuilder();
            // Answered count is total minus unanswered, e.g. 20 total with 5 unanswered shows 15
            // answered.
            tvTopicInfo.append("共").append(StringUtils.getColorText(String.valueOf(topicInfo.getTopicCount
                    ()), getResources().getColor(R.color.textColorBlue))).append("题，已答").append
                    (StringUtils.getColorText(String.valueOf(topicInfo.getTopicCount() - topicInfo
                            .getNotAnswerCount()), getResources().getColor(R.color
                            .textColorBlue))).append("题，未答").append(StringUtils.getColorText(String
                    .valueOf(topicInfo.getNotAnswerCount()), getResources().getColor(R.color
                    .wrong_answer_color))).append("题");
            mTvTopicInfo.setText(tvTopicInfo);
            // Only the answered legend is shown, because cells are coloured by answered state.
            mLlHasAnswer.setVisibility(View.VISIBLE);
            mLlRight.setVisibility(View.GONE);
            mLlWrong.setVisibility(View.GONE);
        } else if (type == TopicModePerformer.TopicCardType.SHOW_RIGHT_OR_WRONG) {
            SpannableStringBuilder tvTopicInfo = new SpannableStringBuilder();
            // Adds the correct count to the totals used above.
            tvTopicInfo.append("共").append(StringUtils.getColorText(String.valueOf(topicInfo.getTopicCount
                    ()), getResources().getColor(R.color.textColorBlue))).append("题，已答").append
                    (StringUtils.getColorText(String.valueOf(topicInfo.getTopicCount() - topicInfo
                            .getNotAnswerCount()), getResources().getColor(R.color
                            .textColorBlue))).append("题，未答").append(StringUtils.getColorText(String
                    .valueOf(topicInfo.getNotAnswerCount()), getResources().getColor(R.color
                    .wrong_answer_color))).append("题").append("，")
                    .append("答对").append(StringUtils.getColorText(String.valueOf(topicInfo
                            .getCorrectCount()), getResources().getColor(R.color
                            .wrong_answer_color))).append("题");
            mTvTopicInfo.setText(tvTopicInfo);
            mLlHasAnswer.setVisibility(View.GONE);
            // Right and wrong legends match the right/wrong colouring of the cells.
            mLlRight.setVisibility(View.VISIBLE);
            mLlWrong.setVisibility(View.VISIBLE);
        }
    }
}
