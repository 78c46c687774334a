/*
 * Builds a JSON array of event records, each an object with a "target" string and an optional
 * "options" object filled through EventParams. Callers create an EventRecord, attach params with
 * setOptions, add it to an EventLog, then read the whole log as JSON text through toString. JSON
 * errors are swallowed throughout, so a bad entry is dropped rather than thrown.
 */
package com.aliyun.player;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventLog {
    /**
     * Key/value options attached to an event record.
     */
    public static class EventParams {
        JSONObject json;

        public EventParams() {
            json = new JSONObject();
        }

        JSONObject getJson() {
            return json;
        }

        /**
         * A pair that org.json rejects, such as a non-finite double, is skipped without any error.
         */
        public void put(String key, Object value) {
            try {
                json.put(key, value);
            } catch (JSONException ignored) {
            }
        }

        @Override
        public String toString() {
            return json.toString();
        }
    }

    /**
     * Representation for an event record.
     * {
     * "target":"xxx",
     * "options": {
     * "key": "value"
     * }
     * }
     */
    public static class EventRecord {
        JSONObject json;

        public EventRecord(String target) {
            json = new JSONObject();
            try {
                json.put("target", target);
            } catch (JSONException ignored) {
            }
        }

        JSONObject getJson() {
            return json;
        }

        /**
         * Null or empty params leave the record without an "options" key, and a later call with
         * non-empty params replaces the earlier options.
         */
        public void setOptions(EventParams options) {
            if (options != null && options.getJson().length() > 0) {
                try {
                    json.put("options", options.getJson());
                } catch (JSONException ignored) {
                }
            }
        }
    }

    private JSONArray events;

    public EventLog() {
        this.events = new JSONArray();
    }

    public void add(EventRecord record) {
        if (record == null) {
            return;
        }
        JSONObject json = record.getJson();
        if (json != null) {
            this.events.put(json);
        }
    }

    @Override
    public String toString() {
        return this.events.toString();
    }
}
