// Stand-in for the live SDK (vendor AAR, not served): which interactions (likes, gifts, votes, red packets, invitations, questionnaires,
// shopping) the live room has switched on; a switch above 0 is on.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

public class InteractionConfigure {
    private final int likeSwitch;
    private final int voteSwitch;
    private final int redEnvelopesSwitch;
    private final int inviteSwitch;
    private final int liveCommerce;
    private final Switch giftConfigure;
    private final Switch questionnaire;

    public InteractionConfigure(JSONObject json) {
        likeSwitch = json.optInt("likeSwitch");
        voteSwitch = json.optInt("voteSwitch");
        redEnvelopesSwitch = json.optInt("redEnvelopesSwitch");
        inviteSwitch = json.optInt("inviteSwitch");
        liveCommerce = json.optInt("liveCommerce");
        giftConfigure = json.optJSONObject("gift") == null ? null : new Switch(json.optJSONObject("gift"));
        questionnaire = json.optJSONObject("questionnaire") == null ? null : new Switch(json.optJSONObject("questionnaire"));
    }

    public int getLikeSwitch() {
        return likeSwitch;
    }

    public int getVoteSwitch() {
        return voteSwitch;
    }

    public int getRedEnvelopesSwitch() {
        return redEnvelopesSwitch;
    }

    public int getInviteSwitch() {
        return inviteSwitch;
    }

    public int getLiveCommerce() {
        return liveCommerce;
    }

    public Switch getGiftConfigure() {
        return giftConfigure;
    }

    public Switch getQuestionnaire() {
        return questionnaire;
    }

    /** One switched interaction (gifts, questionnaires). */
    public static class Switch {
        private final int value;

        Switch(JSONObject json) {
            value = json.optInt("switch");
        }

        public int getGiftSwitch() {
            return value;
        }

        public int getSwitch() {
            return value;
        }
    }
}
