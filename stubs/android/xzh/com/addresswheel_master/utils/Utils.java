// Stand-in for addresswheel_master (xzh.com.addresswheel_master, not served by the registry): reads a text
// asset.
package xzh.com.addresswheel_master.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class Utils {
  private Utils() {
  }

  /** The asset's text (UTF-8), or null if it can't be read. */
  public static String readAssert(Context context, String fileName) {
    try (InputStream in = context.getAssets().open(fileName)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) != -1; ) {
        out.write(buffer, 0, n);
      }
      return new String(out.toByteArray(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      return null;
    }
  }
}
