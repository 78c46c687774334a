// Stand-in for the live SDK (vendor AAR, not served): the room's custom chat emojis, loaded from the live server.
package com.bokecc.sdk.mobile.live.common.chat;

import com.bokecc.sdk.mobile.live.common.network.model.CustomEmoji;
import com.bokecc.sdk.mobile.live.request.ApiUrls;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.request2.LiveServerRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChatEmojiManager {
    private static final ChatEmojiManager INSTANCE = new ChatEmojiManager();
    private final ArrayList<CustomEmoji> emojis = new ArrayList<>();
    private String userId;
    private String roomId;
    private boolean loaded;

    public static ChatEmojiManager getInstance() {
        return INSTANCE;
    }

    public void configure(String token, String userId, String roomId) {
        this.userId = userId;
        this.roomId = roomId;
    }

    public void load() {
        new LiveServerRequest<ArrayList<CustomEmoji>>(new ResponseCallback<ArrayList<CustomEmoji>>() {
            @Override
            public void onSuccess(ArrayList<CustomEmoji> data) {
                synchronized (emojis) {
                    emojis.clear();
                    emojis.addAll(data);
                }
                loaded = true;
            }

            @Override
            public void onFailure(int statusCode, String message) {
            }
        }) {
            {
                get(ApiUrls.VIEW_HOST + ApiUrls.CHAT_EMOJI_PATH, "userid", userId, "roomid", roomId);
            }

            @Override
            protected ArrayList<CustomEmoji> parse(JSONObject data) {
                ArrayList<CustomEmoji> list = new ArrayList<>();
                JSONArray array = data.optJSONArray("emojis");
                for (int i = 0; array != null && i < array.length(); i++) {
                    list.add(new CustomEmoji(array.optJSONObject(i)));
                }
                return list;
            }
        };
    }

    public ArrayList<CustomEmoji> getCustomEmojis() {
        synchronized (emojis) {
            return new ArrayList<>(emojis);
        }
    }

    public String getEmojiByName(String name) {
        synchronized (emojis) {
            for (CustomEmoji emoji : emojis) {
                if (emoji.getName().equals(name)) {
                    return emoji.getUrl();
                }
            }
        }
        return null;
    }

    public boolean isCustomEmojiDownloadComplete() {
        return loaded;
    }

    public boolean isOpenCustomEmoji() {
        synchronized (emojis) {
            return !emojis.isEmpty();
        }
    }

    public void release() {
        synchronized (emojis) {
            emojis.clear();
        }
        loaded = false;
    }
}
