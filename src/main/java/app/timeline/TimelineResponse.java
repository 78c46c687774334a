/*
 * Parses a response holding a current time and a timeline array, handing the array to
 * TimelinePeriod.parseList.
 */
package app.timeline;

import com.aliyun.utils.h_2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimelineResponse {

  private static final String TAG = "a";
  public long currentTime;
  public List<TimelinePeriod> timelines;


  public static TimelineResponse parse(JSONObject jsonObject) {
    final TimelineResponse timelineResponse = new TimelineResponse();
    // A null input still yields an object, with currentTime 0 and timelines null.
    if (jsonObject == null) {
      return timelineResponse;
    }

    timelineResponse.currentTime = h_2.g(jsonObject, "current");
    try {
      // If "timeline" is missing or not an array, JSONException is swallowed and timelines stays
      // null, while currentTime is kept.
      JSONArray timeline = jsonObject.getJSONArray("timeline");
      timelineResponse.timelines = TimelinePeriod.parseList(timeline);
    } catch (JSONException ignored) {
    }

    return timelineResponse;
  }


}
