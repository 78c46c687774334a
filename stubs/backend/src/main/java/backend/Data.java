// Part of the stand-in for the app's server (see BackendServer): finds and reads the plain data files that seed it
// (stubs/backend/data, or the folder named by the system property "backend.data").
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class Data {
  private Data() {
  }

  /** The data folder: -Dbackend.data, else stubs/backend/data in the working directory or one above it. */
  public static Path dir() {
    String p = System.getProperty("backend.data");
    if (p != null) {
      return Paths.get(p);
    }
    Path here = Paths.get("").toAbsolutePath();
    for (Path d = here; d != null; d = d.getParent()) {
      Path c = d.resolve("stubs/backend/data");
      if (Files.isDirectory(c)) {
        return c;
      }
    }
    return here.resolve("stubs/backend/data");
  }

  public static Path path(String name) {
    return dir().resolve(name);
  }

  /** A JSON data file, parsed. */
  public static JsonElement json(String name) {
    return JsonParser.parseString(text(name));
  }

  public static String text(String name) {
    try {
      return new String(Files.readAllBytes(path(name)), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
