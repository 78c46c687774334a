package oblelio.android.cvplayer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import oblelio.android.cvplayer.PlayInfo2;

/** A video handed to a player screen in an intent: its CC id, its Polyv id and its title. */
public class VideoItem implements PlayInfo2, Parcelable {
    private final String videoId;
    private final String polyvId;
    private final String title;

    public VideoItem(String videoId, String polyvId, String title) {
        this.videoId = videoId;
        this.polyvId = polyvId;
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getVideoId() {
        return videoId;
    }

    @Override
    public String getPolyvId1() {
        return polyvId;
    }

    @Override
    public int getRoleType() {
        return 0;
    }

    @Override
    public String getSubTitleUrl() {
        return null;
    }

    @Override
    public long getLimitWatchPosition() {
        return Long.MAX_VALUE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoId);
        dest.writeString(polyvId);
        dest.writeString(title);
    }

    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in.readString(), in.readString(), in.readString());
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };
}
