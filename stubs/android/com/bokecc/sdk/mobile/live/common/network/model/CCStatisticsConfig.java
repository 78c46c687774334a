// Stand-in for the live SDK (vendor AAR, not served): how often the SDK reports viewing statistics, by viewer role.
package com.bokecc.sdk.mobile.live.common.network.model;

import android.util.SparseArray;

import java.util.Iterator;

import org.json.JSONObject;

public class CCStatisticsConfig {
    private final int durationInterval;
    private final SparseArray<Integer> role = new SparseArray<>();

    /** The defaults until the live server's config arrives. */
    public CCStatisticsConfig() {
        durationInterval = 60;
    }

    public CCStatisticsConfig(JSONObject json) {
        durationInterval = json.optInt("durationInterval", 60);
        JSONObject roles = json.optJSONObject("role");
        if (roles != null) {
            for (Iterator<String> it = roles.keys(); it.hasNext(); ) {
                String key = it.next();
                role.put(Integer.parseInt(key), roles.optInt(key));
            }
        }
    }

    public int getDurationInterval() {
        return durationInterval;
    }

    public SparseArray<Integer> getRole() {
        return role;
    }
}
