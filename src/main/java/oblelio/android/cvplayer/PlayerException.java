/*
 * Runtime exception whose message is the item's toString, or a fixed notice when the item is null.
 */
package oblelio.android.cvplayer;

import androidx.annotation.Nullable;

public class PlayerException extends RuntimeException {
    public PlayerException(@Nullable PlayItem item, Throwable throwable) {
        super(item == null ? "没有播放信息" : item.toString(), throwable);
    }
}
