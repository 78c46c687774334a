/*
 * Side popup that lists replay episodes and reports the one the user taps. The constructor sets a
 * content layout, narrows the width to 200 dp and fills a RecyclerView with one row per
 * ReplayInfo. Tapping a row passes that replay to the listener and closes the popup.
 */
package com.tellenix.ixbebex.live.replay.popup;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.util.tools.DensityUtils;
import com.tellenix.ixbebex.live.R;
import com.tellenix.ixbebex.live.replay.entity.ReplayInfo;

import java.util.List;

public class ReplayPopup extends ReplayPopupWindow {
    private final List<ReplayInfo> replays;
    private final ReplayInfo selectedReplay;
    private final OnReplaySelectedListener listener;

    public ReplayPopup(@NonNull Context context, List<ReplayInfo> replays, ReplayInfo selected, OnReplaySelectedListener listener) {
        super(context);
        this.replays = replays;
        this.selectedReplay = selected;
        this.listener = listener;

        // Must come before findViewById2, which looks up views in the content view that this call
        // sets.
        setContentLayout(R.layout.live_replay_speed_change);
        // Overrides the base width of 35% of the screen with a fixed 200 dp.
        setWidth(DensityUtils.dpToPx(context, 200f));

        RecyclerView recyclerView = (RecyclerView) findViewById2(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ReplayAdapter());
    }

    public interface OnReplaySelectedListener {
        void onReplaySelected(@NonNull ReplayInfo replay);
    }

    class ReplayAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            // The replays list is read live, so it must stay non-null and must not change size
            // while the popup shows.
            return replays.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private void onItemClick(ReplayInfo replay, View view) {
            listener.onReplaySelected(replay);
            // The listener is called without a null check, so it must be non-null.
            dismiss();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView speedTextView = holder.itemView.findViewById(R.id.tv_speed);

            ReplayInfo replay = replays.get(position);
            // The label is the zero-based index plus one, so index 0 shows as 第1集.
            speedTextView.setText("第" + (replay.getIndex()+1) + "集");
            // Matched by reference, so only the same ReplayInfo object passed as selected is
            // highlighted, not an equal copy.
            speedTextView.setSelected(replay == selectedReplay);

            holder.itemView.setOnClickListener(view -> onItemClick(replay, view));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_replay_speed_item, parent, false);
            return new RecyclerView.ViewHolder(inflate) {
            };
        }
    }

}
