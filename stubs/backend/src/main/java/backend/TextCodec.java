// Part of the stand-in for the app's server (see BackendServer): writes question text the way the app's question
// reader expects it in the DataBaseTest columns (TopicEntityRowMapper reads UTF-8 bytes as hex digits, each digit
// stored as another digit). Only the writing direction, for the server's own seed data.
package backend;

import java.nio.charset.StandardCharsets;

final class TextCodec {
  /** For each hex digit 0..f, the digit stored in its place. */
  private static final char[] STORED = "031f9625db7ec4a8".toCharArray();

  private TextCodec() {
  }

  static String encode(String text) {
    if (text == null || text.isEmpty()) {
      return "";
    }
    StringBuilder sb = new StringBuilder();
    for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
      sb.append(STORED[(b >> 4) & 0xf]).append(STORED[b & 0xf]);
    }
    return sb.toString();
  }
}
