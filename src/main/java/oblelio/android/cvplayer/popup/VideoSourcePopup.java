/*
 * Lists the video sources the caller passes in and highlights the row at currentIndex. Any click
 * closes the popup with animation. The listener hears only about a click on a different row, with
 * that row's index, and is skipped when null. No toast is shown, and clicking the current row
 * still closes the popup.
 */
package oblelio.android.cvplayer.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import oblelio.android.cvplayer.R;

import oblelio.android.cvplayer.util.PlayerUtils;

import androidx.annotation.NonNull;

/**
 * 源选择Popup
 */
public class VideoSourcePopup extends SlidePopupView {
    /**
     * 当前的索引
     */
    private final int currentIndex;

    /**
     * 内容
     */
    private final List<String> items;
    /**
     * 选择的监听器
     */
    private final OnVideoSourceChangeListener listener;
    /**
     * 列表
     */
    private RecyclerView recyclerView;


    public VideoSourcePopup(Context context, int currentIndex, List<String> items, OnVideoSourceChangeListener listener) {
        super(context);
        this.currentIndex = currentIndex;
        this.items = items;
        // The listener may be null; clicks then only close the popup.
        this.listener = listener;
        setWidth(PlayerUtils.dp(context, 200));

        setContentView(R.layout.cv_popup_window_videosource_change);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new VideoSourceAdapter());
    }

    public interface OnVideoSourceChangeListener {


        /**
         * 源选择
         *
         * @param index 被选择的段
         */
        void onVideoSourceSelected(int index);
    }

    class VideoSourceAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            return items.size();
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with currentIndex 0, tapping row 0 just closes the popup, while
                    // tapping row 2 reports 2 and then closes it.
                    if (listener != null) {
                        if (holder.getAdapterPosition() != currentIndex) {
                            listener.onVideoSourceSelected(holder.getAdapterPosition());
                        }
                    }
                    // Runs on every click, outside the listener and index checks.
                    dismissWithAnimation();
                }
            });


            TextView tvTitle = holder.itemView.findViewById(R.id.cc_tv_video_title);
            tvTitle.setText(items.get(position));
            // Only the currentIndex row is drawn as selected; during binding, the adapter position
            // equals position.
            tvTitle.setSelected(holder.getAdapterPosition() == currentIndex);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses its own row layout, which must contain the title view read in onBindViewHolder.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cv_item_change_videosource, parent, false);
            // Anonymous subclass because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }
    }
}
