/*
 * Turns a JSON array of objects into start and end pairs, reading each field through h_2.g.
 * Failures are handled per element, so one bad entry does not stop the rest from being parsed.
 */
package app.timeline;

import com.aliyun.utils.h_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimelinePeriod {

  private static final String TAG = "TimeLineInfo";

  public long start;
  public long end;

  public static List<TimelinePeriod> parseList(JSONArray jsonArray) {
    // A null array gives null rather than an empty list, so callers must tell the two apart; an
    // empty array gives an empty list.
    if (jsonArray == null) {
      return null;
    }
    List<TimelinePeriod> result = new ArrayList<>();
    final int length = jsonArray.length();
    for (int i = 0; i < length; i++) {
      // getJSONObject throws for an element that is not an object; that element is skipped and the
      // loop continues.
      try {
        final TimelinePeriod timelinePeriod = parse(jsonArray.getJSONObject(i));
        if (timelinePeriod != null) {
          result.add(timelinePeriod);
        }
      } catch (JSONException ignored) {
      }
    }
    return result;
  }

  /**
   * Returns null for a null object; otherwise both fields are set, whatever h_2.g returns for
   * absent keys.
   */
  private static TimelinePeriod parse(JSONObject jsonObject) {
    if (jsonObject == null) {
      return null;
    }

    final TimelinePeriod timelinePeriod = new TimelinePeriod();
    timelinePeriod.start = h_2.g(jsonObject, "start");
    timelinePeriod.end = h_2.g(jsonObject, "end");
    return timelinePeriod;
  }
}
