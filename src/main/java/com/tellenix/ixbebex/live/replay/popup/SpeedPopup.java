/*
 * Popup that lists the fixed playback speeds and reports a new choice. SPEEDS is shared by all
 * instances and filled once in the static block. Each row shows one speed and is highlighted when
 * it equals currentSpeed. Tapping a row calls the listener only if the speed differs, and the
 * popup always closes. setSelectedSpeed updates the highlight from outside.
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

import java.util.ArrayList;
import java.util.List;

public class SpeedPopup extends ReplayPopupWindow {

    /**
     * Row order follows insertion order in the static block, from 0.5 up to 2.0.
     */
    static final List<Float> SPEEDS = new ArrayList<>();
    private float currentSpeed;
    private final SpeedAdapter adapter = new SpeedAdapter();

    static {
        SPEEDS.add(0.5f);
        SPEEDS.add(1.0f);
        SPEEDS.add(1.25f);
        SPEEDS.add(1.5f);
        SPEEDS.add(2f);
    }

    private OnSpeedSelectedListener listener;

    public SpeedPopup(@NonNull Context context, float currentSpeed) {
        super(context);
        setContentLayout(R.layout.live_replay_speed_change);
        setWidth(DensityUtils.dpToPx(context, 200f));
        // Assigned after setContentLayout and the adapter setup, but the list is bound later,
        // during layout, so the first bind sees this value.
        this.currentSpeed = currentSpeed;
        RecyclerView recyclerView = (RecyclerView) findViewById2(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public SpeedPopup setOnSpeedSelectedListener(OnSpeedSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Marks the speed now in use, e.g. after the player was set back to 1.0.
     */
    public void setSelectedSpeed(float speed) {
        currentSpeed = speed;
        adapter.notifyDataSetChanged();
    }

    public interface OnSpeedSelectedListener {
        void onSpeedSelected(float speed);
    }

    class SpeedAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            return SPEEDS.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    float speed = SPEEDS.get(position);
                    // The listener is skipped when the current speed is tapped again, but the
                    // popup still closes.
                    if (speed != currentSpeed) {
                        if (listener != null) {
                            listener.onSpeedSelected(speed);
                        }
                    }
                    dismiss();
                }
            });

            TextView speedTextView = holder.itemView.findViewById(R.id.tv_speed);
            Float speed = SPEEDS.get(position);
            // Uses Float.toString, so 2f shows as "2.0" and 0.5f as "0.5".
            speedTextView.setText(speed.toString());
            // The Float is unboxed and compared exactly, so a row is highlighted only when
            // currentSpeed equals one of the listed values exactly.
            speedTextView.setSelected(currentSpeed == speed);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_replay_speed_item, parent, false);
            return new RecyclerView.ViewHolder(inflate) {
            };
        }
    }

}
