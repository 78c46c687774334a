package oblelio.android.cvplayer;

import a.n0_2;

public class PlayerException extends RuntimeException {
    public PlayerException(@n0_2 PlayItem item, Throwable throwable) {
        // A null item yields the fixed message text instead of failing.
        super(item == null ? "没有播放信息" : item.toString(), throwable);
    }
}
