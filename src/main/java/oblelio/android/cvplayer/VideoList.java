package oblelio.android.cvplayer;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The play list: one PlayItem per video, and the index of the one being played (-1 before the
 * first play).
 */
public final class VideoList {
    private final List<PlayItem> items;
    private volatile int currentIndex = -1;

    public VideoList(List<? extends PlayInfo2> data) {
        List<PlayItem> list = new ArrayList<>(data.size());
        for (int i = 0; i < data.size(); i++) {
            list.add(new PlayItem(data.get(i), i, i == data.size() - 1));
        }
        items = Collections.unmodifiableList(list);
    }

    public int size() {
        return items.size();
    }

    public PlayItem get(int index) {
        return items.get(index);
    }

    public PlayItem getItem(int index) {
        return get(index);
    }

    public int currentIndex() {
        return currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    @Nullable
    public PlayItem getCurrentItem() {
        int index = currentIndex;
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Nullable
    public PlayItem getNextItem() {
        int next = currentIndex + 1;
        return next > 0 && next < items.size() ? items.get(next) : null;
    }

    @Nullable
    public PlayItem findByVideoId(String videoId) {
        for (PlayItem item : items) {
            if (TextUtils.equals(videoId, item.getVideoId())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Two lists are equal when they hold the same videos (ids and play rights) in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoList)) return false;
        List<PlayItem> other = ((VideoList) o).items;
        if (other.size() != items.size()) return false;
        for (int i = 0; i < items.size(); i++) {
            PlayItem a = items.get(i), b = other.get(i);
            if (!TextUtils.equals(a.getVideoId(), b.getVideoId())
                    || !TextUtils.equals(a.getPolyvId1(), b.getPolyvId1())
                    || a.getRoleType() != b.getRoleType()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (PlayItem item : items) {
            hash = 31 * hash + (item.getVideoId() == null ? 0 : item.getVideoId().hashCode());
        }
        return hash;
    }
}
