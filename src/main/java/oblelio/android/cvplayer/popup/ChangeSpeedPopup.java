/*
 * Lists six fixed playback speeds in a slide-in popup and highlights the one stored in
 * PlayerConfig when the popup is built. Clicking a different speed saves it to PlayerConfig,
 * notifies the listener if one is set, closes the popup with animation and shows a toast. Every
 * click, including one on the current speed, is reported to StatisticsManager with the chosen
 * speed.
 */
package oblelio.android.cvplayer.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oblelio.android.cvplayer.R;
import oblelio.android.cvplayer.PlayerConfig;

import oblelio.android.cvplayer.util.PlayerUtils;
import oblelio.android.cvplayer.util.ToastUtil;

import androidx.annotation.NonNull;

import com.tellenix.statistic.StatisticsManager;

/**
 * 倍速选择列表
 */
public class ChangeSpeedPopup extends SlidePopupView {

    /**
     * 可选的倍速
     */
    private static final List<Float> SPEEDS = Collections.unmodifiableList(Arrays.asList(0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f));

    /**
     * 当前的倍速
     */
    private final float currentSpeed;

    /**
     * 变速的监听
     */
    private OnSpeedChangeListener listener;

    public ChangeSpeedPopup(@NonNull Context context) {
        super(context);
        setContentView(R.layout.cv_popup_window_change_speed);
        setWidth(PlayerUtils.dp(context, 200));

        // Read once, so a popup that is kept around keeps highlighting the speed that was current
        // when it was created.
        currentSpeed = PlayerConfig.getPlaybackSpeed(getContext());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new SpeedAdapter());
    }

    public void setOnSpeedChangeListener(OnSpeedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSpeedChangeListener {
        /**
         * SpeedChange
         *
         * @param newSpeed the speed changed
         */
        void onSpeedChanged(float newSpeed);
    }

    class SpeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private void selectSpeed(final int position) {
            // Positions map straight into SPEEDS; for example, position 0 is 0.75 and position 2
            // is 1.25.
            final float speed = SPEEDS.get(position);
            // Exact float comparison: a stored 1.25 matches the list entry 1.25f, but a stored
            // speed that is not in the list matches no row, so any click counts as a change.
            if (speed != currentSpeed) {
                PlayerConfig.setPlaybackSpeed(getContext(), speed);
                if (listener != null) {
                    listener.onSpeedChanged(speed);
                }
                dismissWithAnimation();
                ToastUtil.show(getContext(), MessageFormat.format("切换至{0}倍速", speed));
            }

            // Sent whether or not the speed changed; for the 1.25 row the value is the string
            // "1.25".
            StatisticsManager.trackEventWithDefaultSubject(getContext(), "xh_change_speed_click", new HashMap<String, Object>() {
                {
                    put("xh_speed", String.valueOf(speed));
                }
            });
        }

        private void onItemClick(int position, View v) {
            selectSpeed(position);
        }


        @Override
        public int getItemCount() {
            return SPEEDS.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView tvTitle = holder.itemView.findViewById(R.id.cc_tv_video_title);
            Float speed = SPEEDS.get(position);
            // Float.toString gives labels such as "0.75", "1.0" and "2.0".
            tvTitle.setText(speed + "");
            tvTitle.setSelected(currentSpeed == speed);
            // The lambda captures the position passed to this bind, which stays valid because
            // SPEEDS is unmodifiable.
            holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cv_item_change_speed, parent, false);
            // The empty subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }
    }


}
