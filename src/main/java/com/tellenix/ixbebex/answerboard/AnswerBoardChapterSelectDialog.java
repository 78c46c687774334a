/*
 * Shows a bottom sheet for picking a chapter from a two-level list, with units as expandable
 * groups and their topics as children. newInstance sets the current selection and the listener
 * before show(), and show triggers onCreate, which binds the views, picks the header from that
 * selection and starts loading the chapter tree from SectionCache. When loading succeeds, the
 * adapter receives the units, and the selected topic, if found, is expanded and scrolled to.
 * Tapping a topic reports its ids and names to the listener and dismisses the sheet.
 */
package com.tellenix.ixbebex.answerboard;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.oblelio.views.ChangingFaces2;
import com.tellenix.bean.xml.TKItem;
import com.tellenix.bean.xml.UnitTopicBean;
import com.tellenix.ui.adapter.SmsPresenter;
import com.tellenix.util.DeviceUtil;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.List;

import data.chapter.cache.SectionCache;
import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

/**
 * 类描述:作答界面章节选择
 */
public class AnswerBoardChapterSelectDialog extends BottomSheetDialog {

    public static final String TAG = "AnswerBoardChapterSelectDialog";
    private Unbinder unbinder;
    @BindView(R.id.change_face)
    ChangingFaces2 changeFace;
    @BindView(R.id.recycler_view)
    ExpandableListView expandableListView;
    @BindView(R.id.tv_unselected)
    TextView tvUnselected;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Created with the dialog so that setSelectedId can store a selection before onCreate has
     * bound any views.
     */
    private final ChapterListAdapter adapter = new ChapterListAdapter();
    private ChapterSelectListener listener;
    /**
     * Held so that onDetachedFromWindow can stop the load if the sheet goes away first.
     */
    private Subscription subscription;


    public AnswerBoardChapterSelectDialog(@NonNull Context context) {
        super(context);
    }


    private void loadChapters() {

        // toSingle makes the stream fail unless exactly one result arrives, and the results are
        // moved to the main thread before the views are touched.
        subscription = SectionCache.load(getContext())
                .map(new Func1<SectionCache.ChapterLoadResult, List<UnitTopicBean>>() {
                    @Override
                    public List<UnitTopicBean> call(SectionCache.ChapterLoadResult chapterLoadResult) {
                        return chapterLoadResult.getUnitTopics();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .toSingle()
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        changeFace.showLoadingView();
                    }
                })
                .subscribe(new SingleSubscriber<List<UnitTopicBean>>() {
                    @Override
                    public void onSuccess(List<UnitTopicBean> unitTopicBeans) {
                        // 显示数据
                        changeFace.showContentView();
                        adapter.setGroups(unitTopicBeans);
                        // Expansion waits 300 ms after the adapter is filled; if selectedId
                        // matches no topic, position is null and the list stays collapsed.
                        expandableListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                int[] position = adapter.findSelectedPosition();
                                if (position != null) {
                                    // Expanding fires the group-expand listener set in onCreate,
                                    // which collapses every other group.
                                    expandableListView.expandGroup(position[0], true);
                                    expandableListView.setSelectedChild(position[0], position[1], true);
                                }
                            }
                        }, 300);
                    }

                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();
                        // A failed load leaves the adapter without groups and only switches the
                        // sheet to its error view.
                        changeFace.showErrorView();
                    }
                });
    }

    /**
     * Returns a dialog that is already showing; the selection and listener are set before show()
     * so that onCreate sees them. A null listener is allowed, in which case topic taps only
     * dismiss the sheet.
     */
    public static AnswerBoardChapterSelectDialog newInstance(@NonNull Context context,
                                                             @Nullable String selectedId,
                                                             @Nullable ChapterSelectListener listener) {
        AnswerBoardChapterSelectDialog dialog = new AnswerBoardChapterSelectDialog(context);
        dialog.setSelectedId(selectedId);
        dialog.setListener(listener);
        dialog.show();
        return dialog;
    }


    /**
     * Callbacks to the caller; each one is made just before the sheet dismisses itself.
     */
    public interface ChapterSelectListener {
        void onUnselectedClick();

        /**
         * Ids arrive as String.valueOf of the item's numeric ids, so id 42 becomes "42", the same
         * form in which selectedId is compared.
         */
        void onChapterSelected(@NonNull String chapterId, @NonNull String chapterName, @NonNull String parentId, @NonNull String parentName);
    }

    public void setListener(ChapterSelectListener listener) {
        this.listener = listener;
    }

    /**
     * A later call changes only the row highlight, because the header choice is made once in
     * onCreate and the auto-expand happens once after loading.
     */
    public void setSelectedId(@Nullable String selectedId) {
        adapter.setSelectedId(selectedId);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer_board_chapter_selecte_dialog);
        unbinder = ButterKnife.bind(this);
        expandableListView.setAdapter(adapter);
        // Keeps at most one unit open: with four units, expanding group 2 collapses groups 0, 1
        // and 3.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {
                for (int index = 0; index < adapter.getGroupCount(); index++) {
                    if (i != index) {
                        expandableListView.collapseGroup(index);
                    }
                }
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                if (listener != null) {
                    // The listener is checked before the child is fetched, so with no listener the
                    // tap only closes the sheet; returning true marks the click as handled.
                    TKItem child = adapter.getChild(groupPosition, childPosition);
                    listener.onChapterSelected(String.valueOf(child.getId()), child.getName(), String.valueOf(child.getParentId()), child.getParentName());
                }
                dismiss();
                return true;
            }
        });
        // When a selection exists, the header shows a clearing option (tvUnselected) in place of
        // the title; tapping it notifies the listener and dismisses the sheet.
        if (!TextUtils.isEmpty(adapter.selectedId)) {
            tvUnselected.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            tvUnselected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onUnselectedClick();
                    }
                    dismiss();
                }
            });
        } else {
            tvUnselected.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
        }
        loadChapters();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (unbinder != null) {
            unbinder = null;
        }
        // Unsubscribing stops a pending load from calling onSuccess or onError on the views of a
        // sheet that has left the window.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // On each start, widens the sheet's window to the screen width returned by
        // DeviceUtil.getScreenSize; the height is left as the layout sets it.
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            Point screenSize = DeviceUtil.getScreenSize(getContext());
            params.width = screenSize.x;
            getWindow().setAttributes(params);
        }
    }

    @OnClick(R.id.ib_close)
    public void onViewClicked() {
        // The close button goes through the same back-press path as the system back key.
        onBackPressed();
    }

    /**
     * Two-level adapter over the loaded units; the selected id is kept as a string and compared
     * with the string form of each topic id.
     */
    private static class ChapterListAdapter extends SmsPresenter.BaseExpandableAdapter {
        private final List<UnitTopicBean> groups = new ArrayList<>();
        private String selectedId;

        @Override
        public TKItem getChild(int groupPosition, int childPosition) {
            return getGroup(groupPosition).getItems().get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return getChild(groupPosition, childPosition).getId();
        }

        /**
         * Rows are recycled through a holder stored as the view's tag, and both branches below set
         * the text state, indicator and background, so a reused row never keeps an old highlight.
         */
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildrenVH childrenVH;
            if (convertView == null) {
                childrenVH = new ChildrenVH(parent);
                convertView = childrenVH.itemView;
                convertView.setTag(childrenVH);
            } else {
                childrenVH = (ChildrenVH) convertView.getTag();
            }
            TKItem item = getChild(groupPosition, childPosition);
            childrenVH.tvTitle.setText(item.getName());
            // A null or empty selectedId matches no topic, since String.valueOf of a numeric id is
            // never null or empty.
            if (TextUtils.equals(selectedId, String.valueOf(item.getId()))) {
                childrenVH.tvTitle.setSelected(true);
                childrenVH.ivIndicator.setVisibility(View.VISIBLE);
                childrenVH.itemView.setBackgroundResource(R.color.blue_e9f2fd);
            } else {
                childrenVH.ivIndicator.setVisibility(View.INVISIBLE);
                childrenVH.tvTitle.setSelected(false);
                childrenVH.itemView.setBackgroundResource(R.color.gray_background);
            }
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return getGroup(groupPosition).getItems().size();
        }

        @Override
        public UnitTopicBean getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return getGroup(groupPosition).getId();
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ParentVH parentVH;
            if (convertView == null) {
                parentVH = new ParentVH(parent);
                convertView = parentVH.itemView;
                convertView.setTag(parentVH);
            } else {
                parentVH = (ParentVH) convertView.getTag();
            }
            UnitTopicBean group = getGroup(groupPosition);
            parentVH.tvTitle.setText(group.getName());
            parentVH.ivIndicator.setImageResource(isExpanded ? R.drawable.ic_chapter_selector_open : R.drawable.ic_chapter_selector_close);
            return convertView;
        }

        /**
         * Scans in order for the first topic whose id string equals selectedId and returns {group,
         * child}. For example, it returns {1, 3} when the match is the fourth topic of the second
         * unit. It returns null when selectedId is empty or nothing matches, and units with a null
         * item list are skipped.
         */
        @Nullable
        public int[] findSelectedPosition() {
            if (!TextUtils.isEmpty(selectedId)) {
                for (int index = 0; index < groups.size(); index++) {
                    List<TKItem> groupItems = groups.get(index).getItems();
                    for (int child = 0; groupItems != null && child < groupItems.size(); child++) {
                        TKItem item = groupItems.get(child);
                        boolean equals = TextUtils.equals(selectedId, String.valueOf(item.getId()));
                        if (equals) {
                            return new int[]{index, child};
                        }
                    }
                }
            }
            return null;
        }


        /**
         * A null list is ignored and the previous groups stay; otherwise the units are copied into
         * the adapter's own list before the list view is told to refresh.
         */
        public void setGroups(List<UnitTopicBean> groups) {
            if (groups != null) {
                this.groups.clear();
                this.groups.addAll(groups);
                notifyDataSetChanged();
            }
        }

        public void setSelectedId(String selectedId) {
            this.selectedId = selectedId;
        }

    }

    /**
     * Holder for a topic row; ButterKnife fills its views from the inflated item layout.
     */
    static class ChildrenVH {

        final View itemView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_indicator)
        ImageView ivIndicator;
        @BindView(R.id.view_line)
        LinearLayout viewLine;

        private ChildrenVH(ViewGroup parent) {
            // Inflated against parent to get layout params but not attached to it, since the list
            // view adds the returned row itself.
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.answer_board_chapter_select_item_children_item, parent, false);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ParentVH {
        private final View itemView;

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_indicator)
        ImageView ivIndicator;

        private ParentVH(ViewGroup parent) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.answer_board_chapter_select_item_parent_item, parent, false);
            ButterKnife.bind(this, itemView);
        }
    }
}
