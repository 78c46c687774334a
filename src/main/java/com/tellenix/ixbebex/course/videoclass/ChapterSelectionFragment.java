/*
 * Shows a closable panel that lists the chapters of the class held in the activity-scoped
 * VideoClassViewModel. The chapter in chapterLiveData is highlighted and scrolled to. Each time
 * classLiveData changes, a new ChapterAdapter is built with the current chapter id. Tapping a row
 * writes that chapter back to chapterLiveData and removes the fragment. The close icon and the
 * Back key also remove it.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytatia.escode.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 章节选择面板
 */
public class ChapterSelectionFragment extends Fragment {
    private RecyclerView recyclerView;
    private VideoClassViewModel viewModel;

    /**
     * Removes this fragment, which also tears down its view. The close icon, the Back key and row
     * taps all use it.
     */
    private void dismiss() {
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pop_video_list_choose, container, false);
        recyclerView = rootView.findViewById(R.id.rv_chapter);
        ImageView closePop = rootView.findViewById(R.id.iv_close_pop);
        closePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // An empty listener makes the background clickable, so taps on empty parts of the panel
        // are consumed here and do not reach views underneath.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        /*
         响应Back键
         */
        rootView.setFocusableInTouchMode(true);
        // The key listener below only gets the Back key while the root has focus. Making it
        // focusable in touch mode lets requestFocus succeed even after touch input.
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key release closes the panel, and returning true marks that release as
                // handled. Other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this panel shares class and chapter state with anything else
        // in that activity that asks for VideoClassViewModel.
        viewModel = ViewModelProviders.of(requireActivity()).get(VideoClassViewModel.class);
        viewModel.classLiveData.observe(this, new Observer<VideoClass>() {
            @Override
            public void onChanged(@Nullable VideoClass videoClass) {
                // The current chapter is read once per class change. A later chapter change alone
                // does not rebuild the list or move the highlight.
                VideoClass.Chapter currentChapter = viewModel.chapterLiveData.getValue();
                // Both values are needed. Without a current chapter there is nothing to highlight
                // or scroll to.
                if (videoClass == null || currentChapter == null) {
                    return;
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                // The adapter keeps this id and compares it with each row's chapterId using
                // TextUtils.equals, so two null ids also count as a match.
                ChapterAdapter chapterAdapter = new ChapterAdapter(currentChapter.chapterId, videoClass.classBean.chapters);
                recyclerView.setAdapter(chapterAdapter);
                /* 选中并滚动到当前播放章节的位置 */
                for (int i = 0; i < videoClass.classBean.chapters.size(); i++) {
                    // Scans for the first chapter with the current id. For example, if it is the
                    // third entry, the list scrolls to position 2. With no match, no scroll is
                    // requested.
                    if (TextUtils.equals(currentChapter.chapterId, videoClass.classBean.chapters.get(i).chapterId)) {
                        recyclerView.scrollToPosition(i);
                        break;
                    }
                }
                chapterAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                        // Re-reads the latest class when the row is tapped, and uses the adapter
                        // position as an index into its chapters.
                        VideoClass videoClass = viewModel.classLiveData.getValue();
                        if (videoClass != null) {
                            VideoClass.Chapter chapter = videoClass.classBean.chapters.get(position);
                            viewModel.chapterLiveData.setValue(chapter);
                        }
                        // Runs even when no class is available, so a tap always closes the panel.
                        dismiss();
                    }
                });
            }
        });
    }

    /**
     * 章节列表项
     */
    static class ChapterViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_chapter_name)
        TextView tvChapterName;
        @BindView(R.id.rl_chapter)
        RelativeLayout rlChapter;
        @BindView(R.id.iv_selected)
        View mIvSelected;

        /**
         * ButterKnife fills the three annotated fields from rootView, and throws during
         * construction if an id is missing.
         */
        private ChapterViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        /**
         * The row position is stored as a tag on rlChapter. Both branches set every state
         * explicitly, because recycled rows must lose a previous row's highlight and mark.
         */
        public void bindItem(String title, boolean isPlaying) {
            tvChapterName.setText(title);
            rlChapter.setTag(getAdapterPosition());
            if (isPlaying) {
                tvChapterName.setSelected(true);
                rlChapter.setSelected(true);
                mIvSelected.setVisibility(View.VISIBLE);
            } else {
                tvChapterName.setSelected(false);
                rlChapter.setSelected(false);
                mIvSelected.setVisibility(View.GONE);
            }
        }
    }

    private static class ChapterAdapter extends BaseQuickAdapter<VideoClass.Chapter, ChapterViewHolder> {
        /**
         * Id of the chapter that was current when this adapter was built. It stays fixed for the
         * adapter's life.
         */
        private final String chapterId;

        private ChapterAdapter(String chapterId, List<VideoClass.Chapter> chapters) {
            super(R.layout.item_class_chapter, chapters);
            this.chapterId = chapterId;
        }

        @Override
        protected void convert(ChapterViewHolder holder, VideoClass.Chapter item) {
            holder.bindItem(item.title, TextUtils.equals(chapterId, item.chapterId));
        }
    }
}
