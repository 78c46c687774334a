// Stand-in for the xzh address-wheel library (not served by the registry): JSON to an object.
package xzh.com.addresswheel_master.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class JsonUtil {
  private JsonUtil() {
  }

  /** The object, or null for null or malformed JSON. */
  public static <T> T parseJson(String json, Class<T> type) {
    if (json == null) {
      return null;
    }
    try {
      return new Gson().fromJson(json, type);
    } catch (JsonParseException e) {
      return null;
    }
  }
}
