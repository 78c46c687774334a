/*
 * Shows a VideoList in a sliding popup and filters taps before passing them on. The adapter turns
 * each row tap into an onItemClick on the popup. That method ignores the current video and videos
 * without a play role, with a toast for each. Otherwise it dismisses the popup and forwards the
 * same arguments to the caller's listener. Rows are numbered from 1, marked with a lock when the
 * role is invalid, and the current one is shown selected.
 */
package oblelio.android.cvplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;

import oblelio.android.cvplayer.popup.SlidePopupView;

import oblelio.android.cvplayer.util.PlayerUtils;
import oblelio.android.cvplayer.util.ToastUtil;

public class VideoListPopup extends SlidePopupView implements AdapterView.OnItemClickListener {
    private final RecyclerView recyclerView;
    private final VideoList videoList;
    private final VideoListAdapter adapter;
    private final AdapterView.OnItemClickListener itemClickListener;

    public VideoListPopup(Context context, VideoList videoList, AdapterView.OnItemClickListener itemClickListener) {
        super(context);
        setContentView(R.layout.cv_popup_window_videolist);
        // 330 dp converted to pixels for this screen's density.
        setWidth(PlayerUtils.dpToPx(context, 330.0F));
        this.itemClickListener = itemClickListener;
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        this.videoList = videoList;
        adapter = new VideoListAdapter(videoList, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Opens scrolled to the current video.
        recyclerView.scrollToPosition(videoList.currentIndex());
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Tapping the video that is playing only shows a toast and leaves the popup open.
        if (i == videoList.currentIndex()) {
            ToastUtil.show(view.getContext(),view.getResources().getString(R.string.cv_current_video_is_playing) );
            return;
        }
        if (videoList.get(i).isRoleValid()) {
            // Dismissed before forwarding, and only for a valid role; a tap on a locked video
            // shows a toast and keeps the popup open. The caller's listener may be null.
            dismissWithAnimation();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(adapterView, view, i, l);
            }
        } else {
            ToastUtil.show(view.getContext(), view.getResources().getString(R.string.cv_no_play_role));
        }

    }

    private static class VideoListAdapter extends RecyclerView.Adapter<VideoViewHolder> {


        private final VideoList videos;
        private final AdapterView.OnItemClickListener clickListener;

        public VideoListAdapter(VideoList videos, AdapterView.OnItemClickListener clickListener) {
            this.videos = videos;
            this.clickListener = clickListener;
        }

        @Override
        public void onBindViewHolder(final VideoViewHolder videoViewHolder, int i) {
            // The position is read once at bind time and captured by the click listener. The
            // listener sends it as both position and id, with a null AdapterView, so the caller's
            // listener receives a null adapterView argument.
            final int adapterPosition = videoViewHolder.getAdapterPosition();

            videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onItemClick(null, videoViewHolder.itemView, adapterPosition, adapterPosition);
                    }
                }
            });
            PlayItem item = videos.get(adapterPosition);
            // Position 0 with title Intro shows 1.Intro. MessageFormat groups digits by locale, so
            // position 999 shows 1,000. in locales that use a comma.
            videoViewHolder.titleView.setText(MessageFormat.format("{0}.{1}", adapterPosition + 1, item.getTitle()));
            // A resource id of zero means no drawable, so only rows whose role is invalid get the
            // lock on the right.
            videoViewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.isRoleValid() ? 0 : R.drawable.cv_item_locked, 0);
            // The selected state marks the row of the current video.
            videoViewHolder.titleView.setSelected(adapterPosition == videos.currentIndex());
        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new VideoViewHolder(inflater.inflate(R.layout.cv_item_video_list, parent, false));
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    private static class VideoViewHolder extends RecyclerView.ViewHolder {


        private final TextView titleView;

        VideoViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
        }
    }
}
