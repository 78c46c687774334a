// Stand-in for the live SDK (vendor AAR, not served): the live room's digest: the live session, the room settings and the call-in state.
package com.bokecc.sdk.mobile.live.common.network.model;

import com.bokecc.sdk.mobile.live.pojo.InteractionConfigure;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveDigestInfo {
    private final LiveDTO live;
    private final RoomDTO room;
    private int delayWithServer;

    public LiveDigestInfo(JSONObject json) {
        live = json.optJSONObject("live") == null ? null : new LiveDTO(json.optJSONObject("live"));
        room = json.optJSONObject("room") == null ? null : new RoomDTO(json.optJSONObject("room"));
    }

    public LiveDTO getLive() {
        return live;
    }

    public RoomDTO getRoom() {
        return room;
    }

    public int getDelayWithServer() {
        return delayWithServer;
    }

    public void setDelayWithServer(int delayWithServer) {
        this.delayWithServer = delayWithServer;
    }

    public static class LiveDTO {
        private final String id;
        private final Integer status;

        LiveDTO(JSONObject json) {
            id = json.optString("id", null);
            status = json.has("status") ? json.optInt("status") : null;
        }

        public String getId() {
            return id;
        }

        /** 1 while the teacher is streaming. */
        public Integer getStatus() {
            return status;
        }
    }

    public static class RoomDTO {
        private final SettingsDTO settings;

        RoomDTO(JSONObject json) {
            settings = json.optJSONObject("settings") == null ? null : new SettingsDTO(json.optJSONObject("settings"));
        }

        public SettingsDTO getSettings() {
            return settings;
        }
    }

    public static class SettingsDTO {
        private final Integer viewMode;
        private final Integer multiVoice;
        private final InteractionConfigure interaction;

        SettingsDTO(JSONObject json) {
            viewMode = json.has("viewMode") ? json.optInt("viewMode") : null;
            multiVoice = json.has("multiVoice") ? json.optInt("multiVoice") : null;
            interaction = json.optJSONObject("interaction") == null ? null : new InteractionConfigure(json.optJSONObject("interaction"));
        }

        public Integer getViewMode() {
            return viewMode;
        }

        public Integer getMultiVoice() {
            return multiVoice;
        }

        public InteractionConfigure getInteraction() {
            return interaction;
        }
    }

    public static class MultiplevoiceDTO {
        private final Integer flag;
        private final Integer type;
        private final Integer resolution;
        private final Integer scRole;
        private final InterlocutorsDTO order;
        private final ArrayList<InterlocutorsDTO> interlocutors = new ArrayList<>();

        public MultiplevoiceDTO(JSONObject json) {
            flag = json.optInt("flag");
            type = json.optInt("type");
            resolution = json.optInt("resolution");
            scRole = json.optInt("scRole");
            order = json.optJSONObject("order") == null ? null : new InterlocutorsDTO(json.optJSONObject("order"));
            JSONArray array = json.optJSONArray("interlocutors");
            for (int i = 0; array != null && i < array.length(); i++) {
                interlocutors.add(new InterlocutorsDTO(array.optJSONObject(i)));
            }
        }

        /** 1 when the viewer may call in. */
        public Integer getFlag() {
            return flag;
        }

        /** 1 for calls with video. */
        public Integer getType() {
            return type;
        }

        public Integer getResolution() {
            return resolution;
        }

        public Integer getScRole() {
            return scRole;
        }

        /** The viewer's own call-in request, if any. */
        public InterlocutorsDTO getOrder() {
            return order;
        }

        public ArrayList<InterlocutorsDTO> getInterlocutors() {
            return interlocutors;
        }

        public static class InterlocutorsDTO {
            private final String uid;
            private final String status;

            InterlocutorsDTO(JSONObject json) {
                uid = json.optString("uid");
                status = json.optString("status");
            }

            public String getUid() {
                return uid;
            }

            /** "40" while the user is on the call, "50" once they left it. */
            public String getStatus() {
                return status;
            }
        }
    }
}
