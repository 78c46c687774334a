/*
 * Lists the definition names the caller passes in and highlights the row at currentIndex. A click
 * on any other row reports that row's index to the listener, shows a toast naming the item and
 * closes the popup with animation. Clicking the highlighted row does nothing and leaves the popup
 * open.
 */
package oblelio.android.cvplayer.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.List;

import oblelio.android.cvplayer.R;

import oblelio.android.cvplayer.util.PlayerUtils;
import oblelio.android.cvplayer.util.ToastUtil;

import androidx.annotation.NonNull;

/**
 * 选择清晰度Popup
 */
public class DefinitionChangePopup extends SlidePopupView {

    /**
     * 当前选择的清晰度
     */
    private final int currentIndex;
    /**
     * 当前可选清晰度的列表
     */
    private final List<String> items;
    /**
     * 清晰度选择的监听
     */
    private final OnDefinitionChangeListener listener;
    /**
     * 列表
     */
    private RecyclerView recyclerView;

    public DefinitionChangePopup(@NonNull Context context, int currentIndex, List<String> items, OnDefinitionChangeListener listener) {
        super(context);
        this.currentIndex = currentIndex;
        // Stored by reference; the adapter reads it directly for the row count and labels.
        this.items = items;
        this.listener = listener;
        setWidth(PlayerUtils.dp(context,200));
        setContentView(R.layout.cv_popup_window_definiton_change);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new DefinitionAdapter());
    }


    public interface OnDefinitionChangeListener {
        /**
         * 当清晰度选择
         *
         * @param index 选中的index
         */
        void onItemSelected(int index);
    }

    class DefinitionAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time through getAdapterPosition rather than
                    // taken from the bound position, so it matches the row's current place in the
                    // adapter.
                    String item = items.get(holder.getAdapterPosition());
                    // Example: with currentIndex 1, clicking row 1 is ignored, while clicking row
                    // 2 calls the listener with 2, shows a toast and dismisses.
                    if (holder.getAdapterPosition() != currentIndex) {
                        if (listener != null) {
                            listener.onItemSelected(holder.getAdapterPosition());
                        }
                        // The toast and the dismissal happen even when no listener is set.
                        ToastUtil.show(getContext(), MessageFormat.format("切换至{0}", item));
                        dismissWithAnimation();
                    }
                }
            });
            TextView tvTitle = holder.itemView.findViewById(R.id.cc_tv_video_title);
            tvTitle.setText(items.get(position));
            // Marks only the currentIndex row as selected; during binding, the holder's adapter
            // position equals position.
            tvTitle.setSelected(holder.getAdapterPosition() == currentIndex);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows reuse the speed list's item layout, which supplies the title view.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cv_item_change_speed, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }
    }
}
