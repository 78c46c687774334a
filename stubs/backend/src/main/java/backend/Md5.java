// Part of the stand-in for the app's server (see BackendServer): MD5 hex, as the app hashes passwords it sends.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5 {
  private Md5() {
  }

  /** Lower-case MD5 hex of the UTF-8 text (null stays null). */
  public static String hex(String s) {
    if (s == null) {
      return null;
    }
    try {
      byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
      StringBuilder sb = new StringBuilder();
      for (byte b : d) {
        sb.append(String.format("%02x", b));
      }
      return sb.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
